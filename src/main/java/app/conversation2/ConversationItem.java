package app.conversation2;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Map;

import app.style.CardStyleResolver;
import app.ui.support.BaseItem;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One row of the messenger's conversation list, bound by the 1:1 row (cell_conversation_item) and
 * the group row (cell_conversation_group_item) with a ConversationRowStyle. The row stands for a
 * conversation node (app.channels.ConversationItem): its name and image come from the node, and the
 * node's presence flag (linkText) drives the status dots of a 1:1 row. The latest message, its
 * time label and the unread texts are observable, so the list updates a row in place; a click opens
 * the conversation through BaseItem.onBind.
 */
public class ConversationItem extends BaseItem {
    /** cell_conversation_item: a 1:1 conversation. */
    public static final int LAYOUT_PERSONAL = R.layout.cell_conversation_item;
    /** cell_conversation_group_item: a group conversation. */
    public static final int LAYOUT_GROUP = R.layout.cell_conversation_group_item;

    /** The conversation node the row stands for. */
    public final app.channels.ConversationItem mediaRow;
    public final Conversation conversation;
    public final int layoutId;
    /** The conversation's name: the node's name source (its "name", or a 1:1 conversation's other member's name). */
    public final LiveData<String> title;
    /** The latest message's text. */
    public LiveData<String> subtitle; // not final: the profileMessages lazy below reads it before the constructor sets it
    /** The group's image: the node's image source (its "image", or a 1:1 conversation's other member's picture). */
    public final LiveData<String> imageUrl;
    /** The other member's avatar. */
    public final LiveData<String> avatarUrl;
    /** The time label of the latest message. */
    public String label;
    public String latestMessageLabel;
    /** Spoken text of the unread badge. */
    public String unreadDescription;
    /**
     * The latest messages' text as a 1:1 row shows it (ProfileCardBinding2, under the name); a group row shows it in
     * its title slot (ItemCardBinding: title case, beside the subtitle's latest message), so there it is the name.
     * GUESS: the group row's title is its name, as nothing else in that row shows it.
     */
    public final Lazy profileMessages = LazyKt.lazy(() -> (LiveData<String>) (ConversationItem.this.layoutId == LAYOUT_GROUP ? ConversationItem.this.title : this.subtitle));
    /**
     * The number of new messages as the badge shows it; null (badge hidden) when there are none.
     */
    public final Lazy unreadBadge;

    public ConversationItem(app.channels.ConversationItem node, Map style, int layoutId) {
        super(node, style, null);
        this.mediaRow = node;
        this.conversation = node.conversation;
        this.layoutId = layoutId;
        this.title = (LiveData<String>) node.timeText.getValue();
        this.imageUrl = (LiveData<String>) node.detailText.getValue();
        this.subtitle = Transformations.map(node.getDatabase().messageDao().observeLatestMessage(this.conversation.getId()),
                message -> message != null ? message.getMessage() : null);
        this.avatarUrl = this.imageUrl;
        int count = this.conversation.getNumberOfNewMessages();
        this.unreadBadge = LazyKt.lazy(() -> new MutableLiveData<String>(count > 0 ? String.valueOf(count) : null));
    }

    /** The arrow icon opens the conversation. */
    public final String getIconDescription() {
        return getOpenDetailDescription();
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        return other instanceof ConversationItem && ((ConversationItem) other).conversation.getId().equals(this.conversation.getId());
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        return other instanceof ConversationItem && ((ConversationItem) other).conversation.equals(this.conversation);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /** The row bindings take the item's state as their ConversationRowStyle. */
    @Override
    public CardStyleResolver createState() {
        return new ConversationRowStyle(getContext(), getStyleMap());
    }
}
