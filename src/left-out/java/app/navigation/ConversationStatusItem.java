package app.navigation;

import app.channels.ConversationItem;
import g2.P_2;

/**
 * Status row for a conversation. The three state observables are read once from the item's lazy
 * values at construction.
 */
public final class ConversationStatusItem extends FormItem {

    public final int layoutId;
    public final ConversationItem context;
    public final P_2 typingState;
    public final P_2 presenceState;
    public final P_2 unreadState;
    public final PersonalNavBarStyle menuCallbacks;

    public ConversationStatusItem(ConversationItem conversationItem) {
        tb.k.g(conversationItem, "context");
        this.layoutId = 2131492896;
        this.context = conversationItem;
        // Calling getValue here forces lazy initialisation of each text source when the row is
        // built.
        this.typingState = (P_2) conversationItem.timeText.getValue();
        this.presenceState = (P_2) conversationItem.detailText.getValue();
        this.unreadState = (P_2) conversationItem.linkText.getValue();
        this.menuCallbacks = new PersonalNavBarStyle(conversationItem);
    }
}
