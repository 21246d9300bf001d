/*
 * View model holding per-screen state for a channel's agenda list, built from the channel and an
 * optional params map. The constructor derives the style, the screen width class and the side-nav
 * flag, wires sections to the channel feed's items, and prepares three lazily built values from
 * ArticleListProvider. It also starts AgendaChannelLoader when the side nav is on, and finally
 * loads or refreshes the feed. emitState publishes the navigation bar for the current mode, and
 * getGroupBy decides the day or month grouping that ArticleGrouper uses. The bookmarks
 * ChannelContext is mutable state shared with the loaders through currentChannel.
 */
package app.agenda2;

import com.renmetix.androidcore.R;
import analytics.ContentType;
import analytics.PageViewEventData;
import analytics.PageType;

import app.agenda.AgendaStyle;
import app.agenda.GroupBy;

import app.channels.ChannelContext;

import app.conversation2.ConversationMapper;

import app.core2.AppServices;

import app.events.TrackedViewModel;

import app.feature.ArticleBookmarkFeature;

import app.messaging.MessagingSession;

import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import Lc.B_2;
import Lc.L_2;

import Sc.d_2;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;

import app.util.FlowUtils;

import eb.o_2;

import kotlin.Lazy;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.info.InfoKey;


import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import java.util.Map;

public final class FeedSettings extends TrackedViewModel {
    /**
     * Read from the tablet boolean resource; ArticleViewModel creates a click handler only when
     * this is true.
     */
    public final boolean isWide;
    public final Map params;
    /**
     * Holds the feed items mapped through ConversationMapper kind 27; ArticleViewModel exposes it
     * as itemsFlow and loading.
     */
    public final MediatorLiveData sections;
    public final PageType displayMode;
    public final PageViewEventData listId;
    public final MutableLiveData actionState;
    public final int layoutMode;
    public final AgendaStyle style;

    /**
     * Changing mode posts nothing by itself; emitState has to run again to publish the matching
     * bar.
     */
    public int mode;
    public final MessagingSession navigation;
    public  final boolean hasSideNav;

    public final Lazy autoMarkRead;
    public final Lazy titleLazy;
    public final Lazy deleteAction;
    /**
     * Null until setBookmarksChannelContext is called.
     */
    public   ChannelContext currentChannel;
    public final ChannelContext channel;

    @Override
    public final PageViewEventData getCurrentContent() {
        return this.listId;
    }

    @Override
    public final PageType getCurrentPage() {
        return this.displayMode;
    }

    public final void loadArticles() {
        CoroutineScope scope = h0_2.j(this);
        CoroutineContext context = h0_2.j(this).getCoroutineContext();
        CoroutineDispatcher dispatcher = L_2.a;
        B_2.z(scope, context.plus(d_2.n), null, new SyncBookmarksChannel(this, null), 2);
    }

    // Mode 0 shows the plain bar; any other mode adds the delete action.
    public final void emitState() {
        if (this.mode == 0) {
            FlowUtils.post(liveEvents, ((NavigationBarConfig)this.titleLazy.getValue()));
        } else {
            MutableLiveData events = liveEvents;
            NavigationBarConfig config = (NavigationBarConfig)this.titleLazy.getValue();
            // Copies the title bar config and takes its buttons from o_2.H0, applied to the
            // current buttons and a one-item list holding the delete HeaderItem from deleteAction.
            FlowUtils.post(events, NavigationBarConfig.copy(config, null, null, o_2.H0(((NavigationBarConfig)this.titleLazy.getValue()).buttons, CollectionsKt.listOf((HeaderItem) this.deleteAction.getValue())), false, 2031));
        }

    }
    public FeedSettings(ChannelContext channel, Map params, MessagingSession navigation) {
        super(channel);
        this.channel = channel;
        this.params = params;
        this.navigation = navigation;
        // The style map comes from the "style" entry in params; without params, AgendaStyle gets
        // null.
        this.style = new AgendaStyle(channel, params != null ? (Map) ConditionKeys.property("style", params, true).asType(Map.class, true) : null);
        this.isWide = channel.getRootContext().getAppServices().context.getResources().getBoolean(R.bool.tablet);
        this.sections = (MediatorLiveData) h0_2.l(channel.getFeed().items, new ConversationMapper(27));
        this.actionState = new MutableLiveData(null);
        this.autoMarkRead = com.bumptech.glide.d_2.F(new ArticleListProvider(this, 0));
        this.hasSideNav = (new ArticleBookmarkFeature(channel.getChannelData(), channel)).isEnabled();

        // Side nav selects layout 2, otherwise 1.
        this.layoutMode = this.hasSideNav ? 2 : 1;
        this.titleLazy = com.bumptech.glide.d_2.F(new ArticleListProvider(this, 1));
        this.deleteAction = com.bumptech.glide.d_2.F(new ArticleListProvider(this, 2));
        this.displayMode = PageType.ARTICLE_LIST;

        // The page-view data names the channel by its numeric id as a string, and
        // getCurrentContent returns it.
        this.listId = new PageViewEventData(ContentType.CHANNEL, String.valueOf(channel.channel.getId()));
        if (this.hasSideNav) {
            CoroutineScope scope = h0_2.j(this);
            CoroutineContext context = h0_2.j(this).getCoroutineContext();
            CoroutineDispatcher dispatcher = L_2.a;
            B_2.z(scope, context.plus(d_2.n), null, new AgendaChannelLoader(this, null), 2);
        }

        // Runs last, once sections already observes the feed items; forceRefresh picks refresh
        // over load.
        if (channel.getForceRefresh()) {
            channel.getFeed().refresh();
        } else {
            channel.getFeed().load();
        }

    }

    // The channel's own setting wins over the style's; day grouping is the default.
    public final GroupBy getGroupBy() {
        InfoProperty infoProperty = channel.channel.getInfoProperty(InfoKey.GROUP_BY);
        String value;
        if (infoProperty != null) {
            value = (String)infoProperty.asType(String.class, false);
        } else {
            value = null;
        }
        // A value that GroupBy.findByValue doesn't recognize counts as absent. An unknown channel
        // value therefore falls through to the style's GROUP_BY string, and an unknown value there
        // falls through again.
        GroupBy groupBy = GroupBy.findByValue(value);
        if (groupBy == null) {
            CardStyleResolver resolver = this.style;
            groupBy = GroupBy.findByValue(resolver.getString2(ThemeColorKey.GROUP_BY));
            if (groupBy == null) {
                groupBy = GroupBy.DAY;
            }
        }

        return groupBy;
    }

    // The Kotlin loaders read these under other names.

    /** The channel this screen shows. */
    public final ChannelContext getChannelContext() {
        return this.channel;
    }

    public final ChannelContext getHolder() {
        return this.channel;
    }

    /** The agenda's bookmarks channel, set by AgendaChannelLoader and read by BookmarksLoader. */
    public final ChannelContext getBookmarksChannelContext() {
        return this.currentChannel;
    }

    public final void setBookmarksChannelContext(ChannelContext channelContext) {
        this.currentChannel = channelContext;
    }
}
