/*
 * Keeps the suspension state of PollBlock.collectAnswers, with a label, the latest result and
 * slots for a PollBlock and one other value; resuming re-enters collectAnswers with itself.
 */
package app.poll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final PollBlock this$0;
    public int label;
    public PollBlock model;
    public Object spilledValue;

    public ResumeContinuation(PollBlock pollBlock, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pollBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectAnswers(this);
    }
}
