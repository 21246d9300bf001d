/*
 * Marks the edit view model finished, then calls popBackStack on the object obtained from the View
 * and returns its result. invoke builds a fresh instance through create and runs the body at once;
 * there is no suspension point.
 */
package app.editgroup;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditGroupViewModel viewModel;
    public final View view;

    public MarkReadyCoroutine(EditGroupViewModel editGroupViewModel, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkReadyCoroutine(viewModel, view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        // finished is set before navigating, so it already reads true by the time the screen
        // leaves.
        viewModel.finished = true;
        return M6.a_2.l(view).popBackStack();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((MarkReadyCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
