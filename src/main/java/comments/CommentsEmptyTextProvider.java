/*
 * Lazily supplies the translated empty-state text for the comments list, with the constructor's
 * kind choosing between the message and the title.
 */
package comments;

import app.channels.ContextNode;
import app.i18n.StringKey;
import kotlin.jvm.functions.Function0;

/** Provides empty fallback text for comments list. */
public final class CommentsEmptyTextProvider implements Function0 {
    public final int kind;
    public final ContextNode context;
    public CommentsEmptyTextProvider(int i, ContextNode context) {
        this.kind = i;
        this.context = context;
    }
    // invoke
    @Override
    public final Object invoke() {
        // Kind 0 yields the empty message and any other value yields the title;
        // CommentsScreenConfig builds one provider with 1 and one with 0.
        switch (this.kind) {
            case 0:
                return this.context.getSessionState().translate(StringKey.COMMENTS_EMPTY_MESSAGE);
            default:
                return this.context.getSessionState().translate(StringKey.COMMENTS_EMPTY_TITLE);
        }
    }
}
