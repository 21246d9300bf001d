/*
 * Backs the conversations list, showing either archived or active conversations according to the
 * showArchived argument. It exposes them both as LiveData re-queried when the conversation table
 * changes and as a paged list, and keeps one selection observable shared under three names for the
 * large-screen layout. loadConversations finishes setup once per view model, guarded by started:
 * the top bar, screen start or refresh, driving-activity state, permission dialog, preference
 * listener, notification clearing and a background task. updateActivityState writes the state
 * LiveData from the messenger driving block, the activity-recognition permission and the
 * in-vehicle value.
 */
package app.conversations;

import com.renmetix.androidcore.R;
import Lc.B_2;
import kotlinx.coroutines.Job;

import analytics.PageType;

import android.content.SharedPreferences;

import app.actions.MessageActions;
import app.actions2.DispatchLambda;
import app.actions2.TopBarPage;
import app.alerts.AlertParams;
import app.article5.ConversationLoaderFactory;
import app.article5.ConversationQueries;
import app.article5.ConversationStore;
import app.channels.ContextNode;
import app.chat.ConversationRepository;
import app.conditions.ConditionKeys;
import app.conversation2.ConversationMapper;
import app.core2.AppServices;
import android.Manifest;
import app.core2.UiEventSender;
import Ic.w_2;
import app.events.DispatchOnceLiveData;
import app.events.TrackedViewModel;
import app.i18n.Localizer;
import app.i18n.StringKey;
import zb.ContextScopes;
import app.messaging.ConsumerAdapter;
import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;
import app.extensions.AndroidExtensions;
import app.spacing.PagedRowsConfig;
import app.style.IconType;
import app.style.ThemeColorKey;
import app.survey.DialogClickHandler;
import app.ui.support.SwipeCallback;
import app.util.FlowUtils;

import com.bumptech.glide.d_2;

import kotlin.Lazy;

import eb.CollectionsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import notifications.NotificationsManager;

import androidx.room.RoomSQLiteQuery;

public final class ConversationListViewModel extends TrackedViewModel {
    public Job job;
    public final ContextNode context;
    public final Map arguments;
    public final boolean isLargeScreen;
    public final PagedRowsConfig listStyle;
    public final MutableLiveData archivedFlag;
    public final androidx.lifecycle.LiveData archivedState;
    public final DispatchOnceLiveData refreshTrigger;
    public final MutableLiveData selectedItemState;
    public final MutableLiveData selectedItem;
    public final boolean showArchived;
    public final MessageActions clickHandler;
    public final ConversationRepository navigator;
    public final Lazy loader;
    public final ArrayList items;
    public final androidx.lifecycle.LiveData conversationList;
    public final androidx.lifecycle.LiveData conversationFlow;
    public final PageType channel;
    public final Lazy preferenceListener;
    public final Lazy archiveAction;
    public final SwipeCallback errorBanner;
    /** The selection under the name the large-screen click handler writes (MessageActions kind 2, onClick): the same observable as selectedItem. */
    public final MutableLiveData openConversation;
    /** The swipe-to-leave state Ic.w_2 kind 2 keeps: the running leave request, the ids being left, and the busy flag it raises. */
    public kotlinx.coroutines.Job leaveJob;
    public final java.util.Set leavingConversationIds = new java.util.LinkedHashSet();
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    /** Set by the first loadConversations call, so the list's setup (top bar, locale settings, activity listener) runs once per view model. */
    public boolean started;

    public ConversationListViewModel(ContextNode contextNode, Map map) {
        super(contextNode);
        this.context = contextNode;
        this.arguments = map;
        // The tablet boolean resource sets large-screen mode, which alone decides whether
        // clickHandler exists.
        this.isLargeScreen = ((AppServices) contextNode.getRootContext().container.services).context.getResources().getBoolean(R.bool.tablet);
        // Takes the style sub-map from the arguments, or null when there are no arguments; this
        // config also supplies the error color for errorBanner.
        this.listStyle = new PagedRowsConfig(contextNode, map != null ? (Map) ConditionKeys.get("style", map, true).getAs(Map.class, true) : null);
        boolean z10 = false;
        if (map != null) {
            // A missing argument map or a missing flag leaves showArchived false, so the active
            // list is the default.
            Boolean d = ConditionKeys.get("showArchivedConversations", map, true).getBoolean();
            if (d != null) {
                z10 = d.booleanValue();
            }
        }
        this.showArchived = z10;
        this.archivedFlag = new MutableLiveData(Boolean.FALSE);
        // When the context is not active, archivedState follows the screen's statusData through a
        // mapper; when it is active, it is the local archivedFlag, which starts false.
        this.archivedState = !contextNode.active ? h0_2.l(contextNode.getScreen().statusData, new ConversationMapper(27)) : this.archivedFlag;
        this.refreshTrigger = new DispatchOnceLiveData();
        // One MutableLiveData backs selectedItem, selectedItemState and openConversation, so a
        // write through any of the names reaches observers of all three.
        MutableLiveData d2 = new MutableLiveData(null);
        this.selectedItem = d2;
        this.selectedItemState = d2;
        this.openConversation = d2;
        // Only large screens get a handler bound to this view model's onClick; on other screens
        // clickHandler is null, and anything reading it must allow for that.
        this.clickHandler = this.isLargeScreen ? new MessageActions(2, this, ConversationListViewModel.class, "onClick", "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 4) : null;
        this.navigator = contextNode.appViewModel().getConversationRepository();
        this.loader = d_2.F(new BaseBlock(this, 0));
        this.items = new ArrayList();
        // Both branches observe the conversation table through Room's invalidation tracker, so the
        // list re-runs its query after any write to that table; the modes differ only in the query
        // object passed.
        this.conversationList = this.showArchived ? h0_2.e(contextNode.getDatabase().conversationDao().database.getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new ConversationQueries(8))) : h0_2.e(contextNode.getDatabase().conversationDao().database.getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new ConversationQueries(12)));
        androidx.paging.DataSource.Factory factory;
        // The paged source filters the same way in both modes: removed conversations are left out,
        // the archived flag matches the mode, and rows are sorted newest latestMessageDate first,
        // with mdate and then cdate breaking ties.
        if (this.showArchived) {
            ConversationStore store = contextNode.getDatabase().conversationDao();
            RoomSQLiteQuery query = d_2.e(0,
                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC");
            factory = new ConversationLoaderFactory(store, query, 0);
        } else {
            ConversationStore store = contextNode.getDatabase().conversationDao();
            RoomSQLiteQuery query = d_2.e(0,
                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=0 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC");
            factory = new ConversationLoaderFactory(store, query, 1);
        }
        // Each paged row is mapped through ConsumerAdapter kind 4 via DataSource.Factory.map
        // before the pages are exposed as LiveData.
        this.conversationFlow = AndroidExtensions.toLiveData(factory.map(new ConsumerAdapter(this, 4)));
        this.channel = PageType.MESSENGER;
        this.preferenceListener = d_2.F(new BaseBlock(this, 1));
        this.archiveAction = d_2.F(new BaseBlock(this, 2));
        // The swipe callback is drawn with the style's error color, and its action is w_2 kind 2
        // bound to this view model.
        this.errorBanner = new SwipeCallback(((AppServices) contextNode.getRootContext().container.services).context, this.listStyle.getColor(ThemeColorKey.ERROR_COLOR), new w_2(this, 2));
    }

    @Override
    public final PageType getCurrentPage() {
        return this.channel;
    }

    public final void loadConversations() {
        String str;
        // started is set before any other step, so a later call skips the whole setup even if a
        // step below throws.
        if (!this.started) {
            this.started = true;
            // Archived mode always uses the archived-conversations string; the active list uses
            // the argument title, falling back to the generic conversations string when the
            // arguments or the title are missing.
            if (this.showArchived) {
                ContextNode contextNode = this.context;
                str = contextNode.getSessionState().translate(StringKey.MESSAGING_ARCHIVED_CONVERSATIONS_TITLE);
            } else {
                Map map = this.arguments;
                if (map != null) {
                    str = (String) ConditionKeys.get("title", map, true).getAs(String.class, true);
                    if (str == null) {
                        ContextNode contextNode2 = this.context;
                        str = contextNode2.getSessionState().translate(StringKey.CONVERSATIONS);
                    }
                } else {
                    ContextNode contextNode2 = this.context;
                    str = contextNode2.getSessionState().translate(StringKey.CONVERSATIONS);
                }
            }
            NavigationBarConfig topBar = TopBarPage.createTopBar(this.listStyle, str, !this.showArchived, null, false, 28);
            // The active list combines the bar's buttons with an archive header item labeled by
            // the archived-conversations string and handled by archiveAction and DispatchLambda
            // kind 9; the archived list keeps the plain bar.
            if (!this.showArchived) {
                List buttons = topBar.buttons;
                FlowUtils.update(this.liveEvents, NavigationBarConfig.copy(topBar, null, null, CollectionsKt.I0(buttons, new HeaderItem(IconType.ARCHIVE, null, this.context.getSessionState().translate(StringKey.MESSAGING_ARCHIVED_CONVERSATIONS_TITLE), null, (ConversationFlowHolder) this.archiveAction.getValue(), new DispatchLambda(this, 9), 26)), false, 2031));
            } else {
                FlowUtils.update(this.liveEvents, topBar);
            }
            // An active context starts its screen, and an inactive one refreshes it instead.
            if (this.context.active) {
                this.context.getScreen().start();
            } else {
                this.context.getScreen().refresh();
            }
            ContextNode contextNode3 = this.context;
            // A missing preference, a null parsed map or an absent IN_VEHICLE entry each leave
            // inVehicle null, which becomes false when passed on below.
            String activities = ((AppServices) contextNode3.getRootContext().container.services).preferences.getPrefs().getString("detectedActivities", null);
            Map activityMap;
            Boolean inVehicle;
            if (activities != null && (activityMap = ContextScopes.toMap(activities)) != null) {
                inVehicle = ConditionKeys.get("IN_VEHICLE", activityMap, true).getBoolean();
            } else {
                inVehicle = null;
            }
            updateActivityState(inVehicle != null ? inVehicle.booleanValue() : false);
            ContextNode contextNode4 = this.context;
            // A result of -1 means the activity permission is denied, so the user is offered a
            // dialog to open the app settings.
            // The activity settings are the messenger section's blockWhileDriving flag, as the conversation screen reads
            // them (activityDetectionEnabled), and the permission is activity recognition's (guess from the dialog texts).
            if (contextNode4.getChannelData().getMessengerConfig().isBlockWhileDriving() && androidx.core.content.ContextCompat.checkSelfPermission(((AppServices) contextNode4.getRootContext().container.services).context, Manifest.permission.ACTIVITY_RECOGNITION) == -1) {
                UiEventSender preferences = this.context.getPreferences();
                Localizer sessionState = this.context.getSessionState();
                String title = sessionState.translate(StringKey.PHYSICAL_ACTIVITY_TITLE);
                String message = sessionState.translate(StringKey.DENIED_PHYSICAL_ACTIVITY_MESSAGE);
                String openSettings = sessionState.translate(StringKey.OPEN_APP_SETTINGS);
                String cancel = sessionState.translate(StringKey.CANCEL);
                UiEventSender.showDialog(preferences, new AlertParams(title, message, openSettings, cancel, 16), new DialogClickHandler(this, 2), 2);
            }
            // The listener comes from the preferenceListener lazy, so this registers the same
            // instance every time it is read; it is only registered while the driving block is on.
            if (this.context.getChannelData().getMessengerConfig().isBlockWhileDriving()) {
                SharedPreferences sharedPreferences = ((AppServices) this.context.getRootContext().container.services).preferences.getPrefs();
                sharedPreferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.preferenceListener.getValue());
            }
            ((NotificationsManager) this.loader.getValue()).clearChatNotifications();
            // ArticleFetchState, given this view model, is handed off last, after all other setup
            // has run.
            B_2.z(h0_2.j(this), h0_2.j(this).l.m(Sc.d_2.n), null, new ArticleFetchState(this, null), 2);
        }
    }

    /**
     * With the driving block on, a missing activity-recognition grant forces the state to true
     * whatever bool is; with the grant it mirrors bool, null counting as false; with the block off
     * it is always false. Example: block on, permission granted, bool null gives false.
     */
    public final void updateActivityState(Boolean bool) {
        ContextNode contextNode = this.context;
        if (contextNode.getChannelData().getMessengerConfig().isBlockWhileDriving()) {
            ContextNode contextNode2 = this.context;
            if (androidx.core.content.ContextCompat.checkSelfPermission(((AppServices) contextNode2.getRootContext().container.services).context, Manifest.permission.ACTIVITY_RECOGNITION) != 0) {
                FlowUtils.update(getStateLiveData(), Boolean.TRUE);
            } else if (bool != null) {
                FlowUtils.update(getStateLiveData(), bool.booleanValue());
            } else {
                FlowUtils.update(getStateLiveData(), false);
            }
        } else {
            FlowUtils.update(getStateLiveData(), Boolean.FALSE);
        }
    }

    /** The chat repository (navigator), under the name the conversation update reads it by. */
    public final ConversationRepository getConversationRepository() {
        return this.navigator;
    }
}
