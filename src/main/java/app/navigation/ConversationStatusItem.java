package app.navigation;

import com.renmetix.androidcore.R;
import app.channels.ConversationItem;
import androidx.lifecycle.LiveData;

/**
 * Status row for a conversation. The three state observables are read once from the item's lazy
 * values at construction.
 */
public final class ConversationStatusItem extends FormItem {

    public final int layoutId;
    public final ConversationItem context;
    public final LiveData typingState;
    public final LiveData presenceState;
    public final LiveData unreadState;
    public final PersonalNavBarStyle menuCallbacks;

    public ConversationStatusItem(ConversationItem conversationItem) {
        tb.k.g(conversationItem, "context");
        this.layoutId = R.layout.bar_conversation;
        this.context = conversationItem;
        // Calling getValue here forces lazy initialisation of each text source when the row is
        // built.
        this.typingState = (LiveData) conversationItem.timeText.getValue();
        this.presenceState = (LiveData) conversationItem.detailText.getValue();
        this.unreadState = (LiveData) conversationItem.linkText.getValue();
        this.menuCallbacks = new PersonalNavBarStyle(conversationItem);
        this.showIndicators = this.unreadState;
        this.name = this.typingState;
        this.avatarUrl = this.presenceState;
    }

    /**
     * The node's presence flag (its linkText, the Boolean holder the conversation row's status
     * dots follow too, ProfileCardBinding2), under the name StatusAvatarBinding reads it by.
     */
    public final LiveData showIndicators;

    /**
     * The conversation's name (the node's timeText: the configured name, or the other member's in a
     * personal conversation), under the name StatusAvatarBinding reads it by.
     */
    public final LiveData name;

    /**
     * The conversation's image (the node's detailText: the configured image, or the other member's
     * picture in a personal conversation), under the name StatusAvatarBinding reads it by.
     */
    public final LiveData avatarUrl;
}
