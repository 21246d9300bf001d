/*
 * Table row for one group identified by groupId, carrying the LiveData its layout reads. The
 * constructor creates the fraction, expanded, items and count LiveData with their starting values.
 * It wraps four ProfileFlowProvider instances in lazies and resolves a localized expand-button
 * description, falling back to an Android string resource. matchesItem and matchesContent both
 * compare only groupId.
 */
package app.gallery.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.channels.RootNode;
import app.core2.AppServices;
import app.spacing.SingleRowConfig;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.notifications.center.NotificationCallback;
import app.conditions.ConditionKeys;
import app.settings.table.TableItem;
import app.style.IconType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ProfileGroupItem extends TableItem {
    public final MutableLiveData<Integer> countState;
    public final MutableLiveData expandedState;
    public final MutableLiveData fractionState;
    public final String groupId;
    public final MutableLiveData itemsState;
    public final SingleRowConfig gridStyle;
    public final NotificationCallback notificationCallback;
    public final int layoutId;
    public final Lazy countLazy;
    public final Lazy expandedLazy;
    public final Lazy fractionLazy;
    public final Lazy itemsLazy;
    public final MediatorLiveData style;
    public final boolean expanded2;
    public final int maxSpan;
    public final IconType arrowIcon;
    public final MutableLiveData fraction;
    public final MutableLiveData expanded;
    public final String expandLabel;
    /** The table that holds this group (its notification callback), as SelectionCountContinuation and the group's click read it. */
    public final NotificationCallback host;

    public ProfileGroupItem(String str, MediatorLiveData flow, SingleRowConfig singleRowConfig, NotificationCallback notificationCallback, boolean z) {
        super(null, notificationCallback, null);
        this.groupId = str;
        this.style = flow;
        this.gridStyle = singleRowConfig;
        this.notificationCallback = notificationCallback;
        this.host = notificationCallback;
        this.expanded2 = z;

        // The null checks run after the fields are assigned, so a null argument still fails the
        // constructor.
        Intrinsics.checkNotNullParameter(str, "groupId");
        Intrinsics.checkNotNullParameter(singleRowConfig, "gridStyle");
        ConditionKeys.lookup("newNotificationsMaxAge", notificationCallback.context.getChannelData().configs, true).asInteger();
        // The layout the binding mapper binds a ProfileGroupItem to (NotificationGridBinding); app.R's entity_flow_group has no binding.
        this.layoutId = com.renmetix.androidcore.R.layout.table_notification_group_item;
        this.maxSpan = -1;
        this.arrowIcon = IconType.DROP_RIGHT_ARROW;
        // fraction and fractionState are the same LiveData starting at 0.0, and expanded and
        // expandedState are the same one starting at FALSE, so a write through either name is seen
        // by both.
        MutableLiveData booleanObservable2 = new MutableLiveData(Float.valueOf(0.0f));
        this.fractionState = booleanObservable2;
        this.fraction = booleanObservable2;
        MutableLiveData booleanObservable3 = new MutableLiveData(Boolean.FALSE);
        this.expandedState = booleanObservable3;
        this.expanded = booleanObservable3;
        // itemsState starts with no value, while countState starts at 0.
        this.itemsState = new MutableLiveData();
        this.countState = new MutableLiveData(Integer.valueOf(0));
        // Provider modes 0 to 3 feed the fraction, expanded, items and count lazies. Through
        // ProfileFlowProvider, fraction uses mapper mode 1 and expanded mapper mode 0 over
        // itemsState, items uses mapper mode 2, and count uses mapper mode 3 over the style
        // source.
        this.fractionLazy = com.bumptech.glide.d_2.F(new ProfileFlowProvider(this, 0));
        this.expandedLazy = com.bumptech.glide.d_2.F(new ProfileFlowProvider(this, 1));
        this.itemsLazy = com.bumptech.glide.d_2.F(new ProfileFlowProvider(this, 2));
        this.countLazy = com.bumptech.glide.d_2.F(new ProfileFlowProvider(this, 3));
        Localizer localizer = notificationCallback.context.getSessionState();
        StringKey labelKey = StringKey.OK;
        // The localized text for the content-description key wins; when the localizer has no
        // entry, the app's bundled string resource is read through the application context.
        String strB = localizer.lookup("contentDescriptions.expandButton");
        if (strB == null) {
            RootNode rootNode = notificationCallback.context;
            strB = ((AppServices) rootNode.getRootContext().source.appScope).context.getString(R.string.content_description_expand_button);
            Intrinsics.checkNotNullExpressionValue(strB, "getString(...)");
        }
        this.expandLabel = strB;
    }

    @Override
    public final boolean matchesItem(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        // Same-row test: two groups with equal groupId match, and any other TableItem type never
        // does.
        return (tableItem instanceof ProfileGroupItem) && Intrinsics.areEqual(this.groupId, ((ProfileGroupItem) tableItem).groupId);
    }

    @Override
    public final boolean matchesContent(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        // The content test is identical, so a group whose items changed still counts as the same
        // content.
        return (tableItem instanceof ProfileGroupItem) && Intrinsics.areEqual(this.groupId, ((ProfileGroupItem) tableItem).groupId);
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }
}
