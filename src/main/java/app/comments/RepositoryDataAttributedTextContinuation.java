/*
 * Saves the state of a suspended NewArticleNotification.getAttributedText call and restarts it on
 * outer when the awaited work completes. Only the resumed value and label are kept here.
 */
package app.comments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryDataAttributedTextContinuation extends ContinuationImpl {
    public final NewArticleNotification outer;
    public Object result;
    public int label;

    public RepositoryDataAttributedTextContinuation(NewArticleNotification newArticleNotification, Continuation completion) {
        super(completion);
        this.outer = newArticleNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (Integer.MIN_VALUE) and keeps the other bits of label unchanged.
        this.label |= 0x80000000;
        return this.outer.getAttributedText(null, null, this);
    }
}
