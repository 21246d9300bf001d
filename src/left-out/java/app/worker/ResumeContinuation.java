/*
 * Resumes WorkRunner.doWork: each resume stores the incoming value in input, sets the top bit of
 * state, and calls doWork again with this continuation.
 */
package app.worker;

import coroutines.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public WorkRunner worker;
    public Object input;
    public int state;

    public ResumeContinuation(final WorkRunner outer, final BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object anObject) {
        this.input = anObject;
        this.state |= Integer.MIN_VALUE;
        return WorkRunner.doWork(outer, this);
    }

    public final WorkRunner outer;
}
