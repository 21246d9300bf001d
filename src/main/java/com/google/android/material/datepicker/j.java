package com.google.android.material.datepicker;

import android.view.View;

import app.channellist.ChannelOrderViewModel;
import app.events.TrackedViewModel;
import app.inserts.forms.FormDismissCell;
import app.navigation.ConversationActions;
import app.navigation.ConversationStatusItem;
import app.navigation.TitledHeaderItem;
import app.ui.support.BaseItem;

/**
 * The bindings' click listeners, merged into one class: kind says which binding made it and m is
 * the bound item the click goes to. Every list item's click is its onBind(View).
 */
public final class j implements View.OnClickListener {
    public final int kind;
    public Object m;

    public j(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // StatusAvatarBinding: the conversation header opens the conversation's details.
                ConversationStatusItem item = (ConversationStatusItem) this.m;
                new ConversationActions(item.context, 0).invoke(view);
                return;
            }
            case 2:
                // StatusBinding's action button.
                ((TrackedViewModel) this.m).onStatusAction(view);
                return;
            case 3: {
                // ActionButtonBinding: the long click runs the primary action, the click the secondary.
                TitledHeaderItem item = (TitledHeaderItem) this.m;
                if (item.secondaryAction != null) {
                    item.secondaryAction.invoke(view);
                }
                return;
            }
            case 25:
            case 27:
                // ContentCellBinding's close icon on a quiz (25) or survey (27) insert.
                ((FormDismissCell) this.m).showDismissDialog(view);
                return;
            case 29:
                // CollapsingGridBinding's action button.
                ((ChannelOrderViewModel) this.m).onActionClick(view);
                return;
            default:
                // The other kinds, 4 to 28: the item cells (AdBannerPlugin, ArticleRowCell, the
                // channel thumbs, reaction, profile, episode and search result items, ...).
                ((BaseItem) this.m).onBind(view);
                return;
        }
    }
}
