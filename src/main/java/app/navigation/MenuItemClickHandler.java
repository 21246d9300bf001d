/*
 * Handles a popup menu selection by treating the item's order as an index into items and opening
 * that entry as a sections view for the conversation, anchored at the stored view.
 */
package app.navigation;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import navigation.AppNavigator;
import java.util.List;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final List items;
    public final ContextNode context;
    public final ChannelContext conversation;
    public final View anchor;

    public MenuItemClickHandler(List list, ContextNode contextNode, ChannelContext channelContext, View view) {
        this.items = list;
        this.context = contextNode;
        this.conversation = channelContext;
        this.anchor = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Menu orders must match list positions; an order past the end is ignored but still
        // reported as handled.
        if (menuItem.getOrder() < this.items.size()) {
            AppNavigator navigator = this.context.getAccess();
            List list = T2.G_2.G(this.items.get(menuItem.getOrder()));
            navigator.launchSectionsView(this.conversation, list, this.anchor);
        }
        return true;
    }
}
