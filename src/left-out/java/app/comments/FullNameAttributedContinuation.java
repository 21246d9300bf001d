/*
 * Saves the state of a suspended CommentNotification.buildText call on outer and restarts that
 * call when the awaited work completes. completion is the caller's continuation, which is resumed
 * once buildText finishes.
 */
package app.comments;

import app.i18n.Localizer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FullNameAttributedContinuation extends ContinuationImpl {
    public final CommentNotification outer;
    public Localizer context;
    public CommentNotification source;
    public Object result;
    public int label;

    public FullNameAttributedContinuation(CommentNotification commentNotification, Continuation completion) {
        super(completion);
        this.outer = commentNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (Integer.MIN_VALUE) and keeps every other bit of label unchanged.
        this.label |= 0x80000000;
        return CommentNotification.buildText(this.outer, null, null, this);
    }
}
