package app.article4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of ConsentOptionItem's consent write with a consent key: runs updateValues (UpdateValuesContinuation.kt).
 */
public final class UpdateValuesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.ui.ConsentOptionItem item;
    public final String key;
    public final boolean consent;
    private int label;

    public UpdateValuesContinuation(app.ui.ConsentOptionItem item, Continuation continuation, String key, boolean consent) {
        super(2, continuation);
        this.item = item;
        this.key = key;
        this.consent = consent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateValuesContinuation(item, completion, key, consent);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateValuesContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = UpdateValuesContinuationKt.updateValues(item, consent, key, this);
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
