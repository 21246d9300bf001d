/*
 * Suspension state for FormInsert.awaitResult: on resumption it stores the delivered value in
 * result, sets the sign bit of label, and calls awaitResult again with itself so that method can
 * carry on.
 */
package app.inserts.forms;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizStateContinuation extends ContinuationImpl {
    public Object result;
    public final FormInsert owner;
    public int label;

    public QuizStateContinuation(FormInsert baseBlock, ContinuationImpl continuation) {
        super(continuation);
        this.owner = baseBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
