package app.conversation2;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.ui.support.BaseItem;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One row of an automatic (broadcast) group conversation in the messenger's list, bound by
 * cell_conversation_auto_group_item with a ConversationRowStyle: image, title, caption (the latest
 * message) and footer. The row stands for a conversation node (app.channels.ConversationItem), whose
 * name and image it shows. A click opens the conversation through BaseItem.onBind.
 */
public class BroadcastConversationItem extends BaseItem {
    /** cell_conversation_auto_group_item. */
    public static final int LAYOUT = R.layout.cell_conversation_auto_group_item;

    public final Conversation conversation;
    public final MutableLiveData<String> imageUrl;
    public final MutableLiveData<String> caption = new MutableLiveData<>();
    public MutableLiveData<String> titleText; // not final: the title lazy below reads it before the constructor sets it
    public final MutableLiveData<String> footer = new MutableLiveData<>();
    public final Lazy title = LazyKt.lazy(() -> (LiveData<String>) this.titleText);
    public final Lazy footerText = LazyKt.lazy(() -> (LiveData<String>) this.footer);
    public String subtitle;
    public String footerDescription;
    /** Broadcast rows show the announcements icon. */
    public boolean iconVisible = true;

    public BroadcastConversationItem(app.channels.ConversationItem node, Map style) {
        super(node, style, null);
        this.conversation = node.conversation;
        this.titleText = new MutableLiveData<>(node.getTitle());
        this.imageUrl = new MutableLiveData<>(node.getImageUrl());
    }

    /** The image stands for the group, so it is described as the group's avatar. */
    public final String getImageDescription() {
        return getAvatarDescription();
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        return other instanceof BroadcastConversationItem && ((BroadcastConversationItem) other).conversation.getId().equals(this.conversation.getId());
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        return other instanceof BroadcastConversationItem && ((BroadcastConversationItem) other).conversation.equals(this.conversation);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT;
    }
}
