/*
 * Saves the state of a suspended ReplyNotification.getAttributedTextForGroup call and restarts it
 * on outer when the awaited work completes. completion is resumed once that call finishes.
 */
package app.comments;

import app.i18n.Localizer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LayoutAttributedTextForGroupContinuation extends ContinuationImpl {
    public final ReplyNotification outer;
    public Localizer context;
    public int index;
    public Object result;
    public int label;

    public LayoutAttributedTextForGroupContinuation(ReplyNotification replyNotification, Continuation completion) {
        super(completion);
        this.outer = replyNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enters with null object arguments, 0 for the int argument and this object as the
        // continuation.
        return this.outer.getAttributedTextForGroup(null, null, 0, this);
    }
}
