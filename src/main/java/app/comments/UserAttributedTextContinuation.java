/*
 * Saves the state of a suspended ArticleMentionNotification.getAttributedText call and restarts it
 * on outer when the awaited work completes. completion is the caller's continuation, resumed once
 * that call finishes.
 */
package app.comments;

import app.i18n.Localizer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UserAttributedTextContinuation extends ContinuationImpl {
    public final ArticleMentionNotification outer;
    public Localizer context;
    public ArticleMentionNotification source;
    public Object result;
    public int label;

    public UserAttributedTextContinuation(ArticleMentionNotification articleMentionNotification, Continuation completion) {
        super(completion);
        this.outer = articleMentionNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and leaves its lower bits as they were.
        this.label |= 0x80000000;
        return this.outer.getAttributedText(null, null, this);
    }
}
