package app.magazine.paging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block MagazineBoundaryCallback launches when the list runs out of items: runs channelListCoroutine (ChannelListCoroutine.kt).
 */
public final class ChannelListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineBoundaryCallback callback;
    private int label;

    public ChannelListCoroutine(MagazineBoundaryCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelListCoroutine(callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChannelListCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = ChannelListCoroutineKt.channelListCoroutine(callback, this);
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
