/*
 * Coroutine body that rebuilds the magazine view model's state with createState and publishes it
 * to stateFlow through FlowUtils.setValue. It does not suspend, so a single invokeSuspend call
 * completes the update. create and invoke give each run a fresh instance bound to its
 * continuation.
 */
package app.magazine.paging;

import app.util.FlowUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineViewModel viewModel;

    public StateUpdateCoroutine(MagazineViewModel magazineViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MagazineViewModel magazineViewModel = this.viewModel;
        // createState runs on whichever dispatcher runs this coroutine, before the value is set.
        FlowUtils.setValue(magazineViewModel.stateFlow, magazineViewModel.createState());
        return Unit.INSTANCE;
    }
}
