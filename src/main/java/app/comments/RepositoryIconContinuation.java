/*
 * Saves the state of a suspended NewArticleNotification.getIconImage call and restarts it on outer
 * when the awaited work completes. icon is a ContextNode slot kept across the suspension.
 */
package app.comments;

import app.channels.ContextNode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryIconContinuation extends ContinuationImpl {
    public final NewArticleNotification outer;
    public ContextNode icon;
    public Object result;
    public int label;

    public RepositoryIconContinuation(NewArticleNotification newArticleNotification, Continuation completion) {
        super(completion);
        this.outer = newArticleNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and leaves its lower bits as they were.
        this.label |= 0x80000000;
        return this.outer.getIconImage(null, this);
    }
}
