/*
 * Builds an empty TableSection headed by localized text from the root node's session state. Kind 0
 * uses the recent-notifications header key and any other kind uses the earlier one. Both share the
 * same callback and an empty item list.
 */
package app.notifications.center;

import kotlin.collections.EmptyList;

import app.channels.RootNode;
import app.i18n.StringKey;
import app.settings.table.TableSection;

import kotlin.jvm.functions.Function0;

public final class HeaderSupplier implements Function0 {
    public final int kind;
    public final RootNode context;
    public final NotificationCallback callback;

    public HeaderSupplier(RootNode rootNode, NotificationCallback notificationCallback, int kind) {
        this.kind = kind;
        this.context = rootNode;
        this.callback = notificationCallback;
    }

    @Override // sb.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String headerText = this.context.getSessionState().getText(StringKey.NOTIFICATION_RECENT_HEADER_TEXT);
                // The text is looked up on each invoke, so it reflects the session state at call
                // time rather than at construction.
                return new TableSection(EmptyList.INSTANCE, headerText, null, null, this.callback, 108);
            }
            default: {
                String headerText = this.context.getSessionState().getText(StringKey.NOTIFICATION_EARLIER_HEADER_TEXT);
                return new TableSection(EmptyList.INSTANCE, headerText, null, null, this.callback, 108);
            }
        }
    }
}
