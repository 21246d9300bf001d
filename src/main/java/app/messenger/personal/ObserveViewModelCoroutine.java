/*
 * Coroutine body that wires NewPersonalConversationFragment to its PersonalConversationViewModel.
 * In order, it calls load(), observes listState, adds a scroll listener to the grid, then observes
 * sortState. Both observers are bound to a LifecycleOwner from the fragment and wrapped in
 * FunctionObserver. The sortState observer is a ContactLetterFunction that stores the sorted names
 * the fast-scroll indicators read. The body has no suspension points and returns Unit.
 */
package app.messenger.personal;

import app.cache.channel.SwitchLambda;

import app.groupchat.ConversationScrollListener;

import app.index.FunctionObserver;

import app.ui.binding.PagedGridBinding2;

import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class ObserveViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ NewPersonalConversationFragment $fragment;
    public final /* synthetic */ PagedGridBinding2 $viewState;

    public ObserveViewModelCoroutine(NewPersonalConversationFragment newPersonalConversationFragment, PagedGridBinding2 pagedGridBinding2, Continuation continuation) {
        super(2, continuation);
        this.$fragment = newPersonalConversationFragment;
        this.$viewState = pagedGridBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the captured fragment and binding with the
        // given continuation.
        return new ObserveViewModelCoroutine(this.$fragment, this.$viewState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it.
        return ((ObserveViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NewPersonalConversationFragment newPersonalConversationFragment = this.$fragment;
        PagedGridBinding2 pagedGridBinding2 = this.$viewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        // Any Throwable during setup is caught and ignored. A failure part way through leaves the
        // earlier steps in place, for example load() having run while no observer is attached.
        try {
            PersonalConversationViewModel personalConversationViewModel = newPersonalConversationFragment.viewModel;
            // An unset lateinit viewModel throws here, and the catch below absorbs it, so nothing
            // gets wired.
            if (personalConversationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // load() runs before the observers attach. LiveData still delivers its latest value to
            // an observer once that observer becomes active.
            personalConversationViewModel.load();
            PersonalConversationViewModel personalConversationViewModel2 = newPersonalConversationFragment.viewModel;
            if (personalConversationViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData observableField = personalConversationViewModel2.listState;
            LifecycleOwner viewLifecycleOwner = newPersonalConversationFragment.o();
            // Changes to listState go to a SwitchLambda that holds both the fragment and the
            // binding.
            SwitchLambda observer = new SwitchLambda(19, newPersonalConversationFragment, pagedGridBinding2);
            observableField.observe(viewLifecycleOwner, new FunctionObserver(observer, 9));
            pagedGridBinding2.grid.addOnScrollListener(new ConversationScrollListener(newPersonalConversationFragment, 1));
            PersonalConversationViewModel personalConversationViewModel3 = newPersonalConversationFragment.viewModel;
            if (personalConversationViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData observableField2 = personalConversationViewModel3.sortState;
            LifecycleOwner viewLifecycleOwner2 = newPersonalConversationFragment.o();
            // Selector 1 makes ContactLetterFunction replace fragment.sortedNames with each new
            // sort state.
            Function1 observer2 = new ContactLetterFunction(newPersonalConversationFragment, 1);
            observableField2.observe(viewLifecycleOwner2, new FunctionObserver(observer2, 9));
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
