// The launched block that runs one suspend call and completes with its result: what `launch` takes (a Function2 over scope and continuation), for the
// Java callers that build such a block with `new X(args, null)` where X.kt holds only the suspend function.
package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class SuspendCallBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    protected SuspendCallBlock(Continuation continuation) {
        super(2, continuation);
    }

    /** The suspend call, resuming this block when it has suspended. */
    protected abstract Object call(Continuation continuation);

    /** A new block with the same arguments, completing to the given continuation. */
    protected abstract SuspendCallBlock copy(Continuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The call's own result (or the suspension marker) is the block's result.
                return call(this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
