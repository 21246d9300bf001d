/*
 * Suspension state for PollBlock.renderPoll: caller and fetchResult keep that method's values
 * across a suspension, and invokeSuspend stores the resumed value in input before re-entering
 * renderPoll with false and this continuation.
 */
package app.inserts.forms;

import app.html.model.HtmlElement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public PollBlock caller;
    public HtmlElement fetchResult;
    public Object input;
    public final PollBlock owner;
    public int label;

    public FetchContinuation(PollBlock pollBlock, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pollBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.renderPoll(false, this);
    }
}
