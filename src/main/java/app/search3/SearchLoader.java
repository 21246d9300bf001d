/*
 * Coroutine body that subscribes to the presenter's filters LiveData with the owner returned by
 * the fragment's o(). The filters chain runs SearchStateMapper, which calls applyStyle on changed
 * engine filters, so this observation keeps that chain receiving updates while the owner lives.
 */
package app.search3;

import kotlinx.coroutines.CoroutineScope;

import app.cache.channel.CellBindingLambda;
import app.notifications.center.DelegatingWrapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Observes the view model's filters for the lifetime of the fragment's view
 */
public final class SearchLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PagedGridFragment this$0;

    public SearchLoader(PagedGridFragment fragment, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh instance bound to the same fragment.
        return new SearchLoader(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.I(result);
        this.this$0.viewModel.filters.observe(this.this$0.o(), new DelegatingWrapper(new CellBindingLambda(4), 1));

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        ((SearchLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) value))
                .invokeSuspend(Unit.INSTANCE);
        // The body never suspends, so invoke runs it at once and returns Unit.
        return Unit.INSTANCE;
    }
}
