/*
 * Saves the state of a suspended ArticleCommentNotification.getText call and restarts it on outer
 * when the awaited work completes. completion is the caller's continuation, resumed once getText
 * finishes.
 */
package app.comments;

import app.i18n.Localizer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TicketTextContinuation extends ContinuationImpl {
    public final ArticleCommentNotification outer;
    public Localizer context;
    public ArticleCommentNotification source;
    public Object result;
    public int label;

    public TicketTextContinuation(ArticleCommentNotification articleCommentNotification, Continuation completion) {
        super(completion);
        this.outer = articleCommentNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (Integer.MIN_VALUE) and keeps every other bit of label unchanged.
        this.label |= 0x80000000;
        return this.outer.getText(null, null, this);
    }
}
