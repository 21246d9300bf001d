package app.debug;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The image reset once its dialog is confirmed (DialogClickListener variant 0), launched on the
 * global scope: StartupCoroutine's startup, which empties Glide's memory cache on Main and then its
 * disk cache on IO.
 */
public final class ResetConfirmedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugSettingsScreen owner;
    public int label;

    public ResetConfirmedCoroutine(DebugSettingsScreen owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetConfirmedCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetConfirmedCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (StartupCoroutineKt.startup(this.owner, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return Unit.INSTANCE;
        }
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
