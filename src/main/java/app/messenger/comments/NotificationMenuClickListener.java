/*
 * Handles popup menu clicks for comments (kind 0) and for the notification center (any other
 * kind), keeping the view the menu is anchored to for navigation. Items are matched by
 * MenuItem.getOrder(); handled orders return true and others return false. For a comment, order 0
 * goes to AppNavigator.openForSignedInUser. In the notification center, order 0 opens the
 * notifications table screen and order 1 starts a ClearStateJob.
 */
package app.messenger.comments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.channels.RootNode;

import app.dispatch.BasicTableType;

import app.i18n.StringKey;

import navigation.AppNavigator;

import app.notifications.center.ClearStateJob;
import app.notifications.center.NotificationCenterViewModel;

import app.routing.NavControllerExtensions;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ View anchorView;
    public final /* synthetic */ Object target;

    public /* synthetic */ NotificationMenuClickListener(int kind, View view, Object obj) {
        this.kind = kind;
        this.anchorView = view;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CommentItem commentItem = (CommentItem) obj;
                if (menuItem.getOrder() != 0) {
                    return false;
                }
                // Uses the comment context's own navigator together with the anchor view.
                AppNavigator.openForSignedInUser(commentItem.commentContext.getNavigator(), this.anchorView, commentItem.commentContext);
                return true;
            default:
                NotificationCenterViewModel notificationCenterViewModel = (NotificationCenterViewModel) obj;
                int order = menuItem.getOrder();
                if (order == 0) {
                    AppNavigator appNavigator = notificationCenterViewModel.host.getNavigator();
                    View view = this.anchorView;
                    // The anchor view must be non-null here, because navigation starts from it.
                    Intrinsics.checkNotNullParameter(view, "onView");
                    RootNode rootNode = appNavigator.navigation;
                    Bundle bundle = new Bundle();
                    // The bundle gets two entries. One holds navDestinationVariables built from
                    // the root node's share data. The other, BASIC_TABLE_PARCELABLE, describes a
                    // NOTIFICATIONS table titled with the translated notification-center title.
                    bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(rootNode.getShareData(), null));
                    bundle.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(BasicTableType.NOTIFICATIONS, rootNode.getSessionState().translate(StringKey.NOTIFICATION_CENTER_TITLE), null, true));
                    NavControllerExtensions.navigate(M6.a_2.l(view), R.id.basic_table_view, bundle, 12);
                } else {
                    if (order != 1) {
                        return false;
                    }
                    // Order 1 hands a ClearStateJob for this view model to a helper, and the click
                    // is reported as handled at once.
                    Lc.B_2.z(Lc.Z_2.l, null, null, new ClearStateJob(notificationCenterViewModel, null), 3);
                }
                return true;
        }
    }
}
