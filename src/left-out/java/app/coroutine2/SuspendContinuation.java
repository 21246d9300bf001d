/*
 * Continuation for a suspending call on SuspendOwner: invokeSuspend stores the delivered result
 * and re-enters SuspendOwner.resume with this same object.
 */
package app.coroutine2;

import continuations.ContinuationBase;

public final class SuspendContinuation
        extends ContinuationBase {

    public final SuspendOwner outer;

    public Object result;

    public int label;

    public SuspendOwner delegate;

    public SuspendContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super( continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        final int label = this.label;
        // Only the sign bit is set here; the other bits of label keep the value they had.
        this.label = label | Integer.MIN_VALUE;
        return SuspendOwner.resume(this.outer, this);
    }

}
