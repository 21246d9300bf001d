/*
 * Saves the state of a suspended ExternalLinkNotification.getAttributedText call and restarts it
 * on outer when the awaited work completes. Only the resumed value and label are kept here.
 */
package app.comments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DataAttributedTextContinuation extends ContinuationImpl {
    public final ExternalLinkNotification outer;
    public Object result;
    public int label;

    public DataAttributedTextContinuation(ExternalLinkNotification externalLinkNotification, Continuation completion) {
        super(completion);
        this.outer = externalLinkNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and keeps its other bits unchanged.
        this.label |= 0x80000000;
        return this.outer.getAttributedText(null, null, this);
    }
}
