/*
 * Wraps one deferred Compose render call and its captured arguments as a two-argument function, so
 * the call can be re-run with the Composer passed to invoke. The owner field picks the call, and
 * the second invoke argument is not read. Owner 1 renders a sender row on the OriginalMessageItem
 * in kind, and owner 0 renders a message bubble on it. Any other owner passes kind, options and
 * view to ProvideRespondToView.
 */
package app.data.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paging.ContentNotificationTypeConverter;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ActionLambda
implements Function2 {
    public final Object kind;
    public final boolean options;
    public final int owner;
    public final Object view;

    public ActionLambda(int changed, int action, Object first, Object second, boolean flag) {
        this.owner = action;
        this.kind = first;
        this.options = flag;
        this.view = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.owner) {
            default: {
                ContentNotificationTypeConverter.ProvideRespondToView((String)this.kind, this.options, (Function0)this.view, (Composer)object, ComposeUpdater.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 1: {
                ((OriginalMessageItem)this.kind).renderSenderRow(this.options, (Modifier)this.view, (Composer)object, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it falls out of the switch to the renderMessageBubble call
            // below.
            case 0: 
        }
        ((OriginalMessageItem)this.kind).renderMessageBubble(this.options, (Modifier)this.view, (Composer)object, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
