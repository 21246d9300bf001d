/*
 * Holds the suspended state of CornerRadius.load. On resume it stores the result, sets the top bit
 * of label, and calls load again with itself so that load can continue from the saved label.
 */
package taxonomy;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CornerRadius owner;
    public String savedKey;
    public Object result;
    public int label;
    public CornerRadius savedOwner;

    public ResumableContinuation(CornerRadius owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
