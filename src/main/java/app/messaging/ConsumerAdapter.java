package app.messaging;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.agenda2.FeedSettings;
import app.channels.ChannelContext;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renmetix.androidcore.content.agenda.AgendaFragment;

/**
 * The small callbacks the agenda screens hand to the views, told apart by kind (the callers' second argument):
 * 29, the agenda's paged grid (PagedGridSetup): the grid takes the system bars' bottom inset as its bottom padding,
 * as the search grid does (search3.PagedGridFragment); 28, the agenda pager's tabs (AgendaPagerSetup): each tab
 * named after its page; 4, the messenger's conversation list (ConversationListViewModel): the paged stored
 * conversations' mapper, each conversation becoming its list row.
 */
public final class ConsumerAdapter implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy,
        androidx.arch.core.util.Function {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
        return insets;
    }

    /**
     * GUESS: the pager (AgendaPagerAdapter, missing from the tree) shows the agenda channel and, where the bookmark
     * feature is on (FeedSettings.layoutMode 2), its bookmarks channel; each tab takes its channel's title.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FeedSettings viewModel = ((AgendaFragment) this.target).viewModel;
        ChannelContext channel = position == 0 ? viewModel.getChannelContext() : viewModel.getBookmarksChannelContext();
        tab.setText(channel != null ? channel.getTitle3() : null);
    }

    /**
     * Kind 4: one stored conversation as its row in ConversationListViewModel's paged list (the list the swipe
     * handler Ic.w_2 reads back as app.conversation2.ConversationItem rows): a conversation node over it under the
     * list's node, shown as a broadcast row (cell_conversation_auto_group_item) when the conversation is automatic,
     * else as a group or 1:1 row by its type.
     * GUESS: the rows take the list's "style" argument map, the one its PagedRowsConfig reads; automatic
     * conversations are the broadcast rows.
     */
    @Override
    public final Object apply(Object value) {
        app.conversations.ConversationListViewModel viewModel = (app.conversations.ConversationListViewModel) this.target;
        com.renmetix.androidcore.engine.database.entity.Conversation conversation = (com.renmetix.androidcore.engine.database.entity.Conversation) value;
        app.channels.ConversationItem node = new app.channels.ConversationItem(conversation, viewModel.context);
        java.util.Map style = viewModel.arguments != null
                ? (java.util.Map) app.conditions.ConditionKeys.get("style", viewModel.arguments, true).getAs(java.util.Map.class, true) : null;
        if (conversation.getAuto()) {
            return new app.conversation2.BroadcastConversationItem(node, style);
        }
        return new app.conversation2.ConversationItem(node, style, conversation.getType() == app.mapping.ConversationType.GROUP
                ? app.conversation2.ConversationItem.LAYOUT_GROUP : app.conversation2.ConversationItem.LAYOUT_PERSONAL);
    }
}
