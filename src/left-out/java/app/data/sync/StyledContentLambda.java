/*
 * Re-runs one of two bubble renderers of the message item with the captured flag and modifier and
 * the Composer given to invoke. Owner 0 calls renderReplyBubble, and any other value calls
 * renderBubbleContent.
 */
package app.data.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StyledContentLambda
implements Function2 {
    public final OriginalMessageItem kind;
    public final Modifier options;
    public final int owner;
    public final int view;
    public final boolean writer;

    /**
     * changed is stored in view and action in owner, so the field names differ from the parameter
     * names.
     */
    public StyledContentLambda(OriginalMessageItem originalMessageItem, boolean flag, Modifier modifier, int changed, int action) {
        this.owner = action;
        this.kind = originalMessageItem;
        this.writer = flag;
        this.options = modifier;
        this.view = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.owner) {
            default: {
                // view holds the captured changed flags, and the lowest bit is set before
                // updateChangedFlags. The second invoke argument is not read.
                int flags = ComposeUpdater.updateChangedFlags(this.view | 1);
                this.kind.renderBubbleContent(this.writer, this.options, composer, flags);
                break;
            }
            case 0: {
                int flags = ComposeUpdater.updateChangedFlags(this.view | 1);
                this.kind.renderReplyBubble(this.writer, this.options, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
