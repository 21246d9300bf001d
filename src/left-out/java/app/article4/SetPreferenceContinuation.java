package app.article4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of ConsentOptionItem's consent write without a consent key: runs setPreference (SetPreferenceContinuation.kt).
 */
public final class SetPreferenceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.ui.ConsentOptionItem item;
    public final String preference;
    public final boolean enabled;
    private int label;

    public SetPreferenceContinuation(app.ui.ConsentOptionItem item, Continuation continuation, String preference, boolean enabled) {
        super(2, continuation);
        this.item = item;
        this.preference = preference;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetPreferenceContinuation(item, completion, preference, enabled);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetPreferenceContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = SetPreferenceContinuationKt.setPreference(item, preference, enabled, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
