/*
 * Builds the view model for a navigation destination, choosing among 27 numbered constructors plus
 * a fallback by the kind fixed at construction. Every branch follows the same path: take the
 * context parcelable from destinationVariables, resolve it against rootContext through
 * ProfileCollectionTypeConverters.resolve, check the result (for some kinds also its subtype),
 * then parse the optional params string with NavParams.parse and hand the node and map to the
 * chosen constructor. A failed check ends in IllegalStateException, so a destination whose context
 * does not resolve to the expected node never gets a view model. The factory's fields are all
 * final, and each create call resolves and parses afresh.
 */
package app.index;

import app.actions2.TopBarPage;
import app.agenda2.FeedSettings;
import app.articledetail.ArticleDetailController;
import app.detail.ArticleModel;
import app.telvivex.TelviVexViewModel;
import app.articles.ArticleListController;
import articledetail.ArticleViewModel;
import app.birthdays.coroutines.TitledPageComponent;
import app.channellist.ChannelOrderViewModel;
import app.channels.ArticleCell;
import app.channels.BirthdaysNode;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.ProfileCollectionNode;
import app.channels.ProfileNode;
import app.channels.RootNode;
import comments.CommentsViewModel;
import app.conversations.ConversationListViewModel;
import app.debug.ArticleListViewModel;
import app.dispatch.SettingsController;
import app.flag.FlagContentViewModel;
import app.groupchat.GroupPropertiesViewModel;
import app.conditions.ConditionKeys;
import app.json.JsonCodec;
import app.tags.ListItemData;
import app.listitems.ListItemHelper;
import app.magazine.paging.MagazineViewModel;
import app.messaging.MessagingSession;
import app.messenger.media.MessageMediaLoader;
import app.messenger.personal.PersonalConversationViewModel;
import app.notifications.center.NotificationCenterViewModel;
import app.obvavex.ObvaVexViewModel;
import app.profile.card.ProfileCardArgs;
import app.profile.detail.ProfileDetailStyles;
import app.profile.detail.ProfileDetailViewModel;
import app.reactions.LatestReactionsViewModel;
import app.registry.ProfileCollectionTypeConverters;
import app.search.SearchViewModel;
import app.spacing.RowsLayoutConfig;
import app.bookmarks.work.ThreadItemViewModel;
import app.ticket.TicketData;
import ui.plugin.PluginTab;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * Implements ViewModelProvider.Factory, so the lifecycle library calls create when its store holds
 * no view model yet; the class passed to create plays no part in the choice, which rests on kind
 * alone.
 */
public final class DestinationFactory implements ViewModelProvider.Factory {
    /**
     * Source of both the context parcelable and the raw params string that every branch of create
     * reads.
     */
    public final NavDestinationVariables destinationVariables;
    /**
     * Root against which the parcelable context is resolved into a ContextNode; kind 20 also
     * passes it straight to TopBarPage.
     */
    public final RootNode rootContext;
    // Selects which view model a() builds.
    public final int kind;

    /**
     * Stores kind without checking it: 0 to 26 pick a numbered branch of create, and any other
     * value, negative ones included, falls to the default branch that builds FlagContentViewModel.
     */
    public DestinationFactory(NavDestinationVariables navDestinationVariables, RootNode rootContext, int i) {
        this.kind = i;
        this.destinationVariables = navDestinationVariables;
        this.rootContext = rootContext;
    }

    /**
     * The debug screens' factory (kind 20, the debug view model), as their screen loaders build it.
     */
    public DestinationFactory(NavDestinationVariables navDestinationVariables, RootNode rootContext) {
        this(navDestinationVariables, rootContext, 20);
    }

    /**
     * Returns a new view model on each call. Branches group by the node type they require: any
     * non-null ContextNode (0, 1, 4, 5, 8, 11, 13 to 17, 20, 26 and default), ChannelContext (2,
     * 3, 18, 19, 25), ProfileCollectionNode (6, 7, 9), BirthdaysNode (10), ProfileNode (12) and
     * ArticleCell (21 to 24). Every constructed class is returned without a cast, so each must
     * extend ViewModel. Adding a kind means adding a case here and passing that number to the
     * constructor.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                NavDestinationVariables navDestinationVariables = this.destinationVariables;
                ContextParcelable context = navDestinationVariables.getContext();
                RootNode rootContext = this.rootContext;
                // A null result means the parcelable did not resolve against the root; the branch
                // then throws rather than build a view model without a node.
                ContextNode contextNode = ProfileCollectionTypeConverters.resolve(context, rootContext);
                if (contextNode == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params = navDestinationVariables.getParams();
                // Absent params give the view model a null map, not an empty one, so the
                // constructors here must accept null. The parse result is cast to Map without a
                // check, so a parse returning another type fails here with ClassCastException.
                Map map = params != null ? (Map) NavParams.parse(params) : null;
                return new IndexViewModel(contextNode, map);
            case 1:
                NavDestinationVariables navDestinationVariables2 = this.destinationVariables;
                ContextParcelable context2 = navDestinationVariables2.getContext();
                RootNode rootContext2 = this.rootContext;
                ContextNode contextNode2 = ProfileCollectionTypeConverters.resolve(context2, rootContext2);
                if (contextNode2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params2 = navDestinationVariables2.getParams();
                Map map2 = params2 != null ? (Map) NavParams.parse(params2) : null;
                // Same resolve and parse as kind 0; only the constructor differs.
                return new ChannelOrderViewModel(contextNode2, map2);
            case 2:
                NavDestinationVariables navDestinationVariables3 = this.destinationVariables;
                ContextParcelable context3 = navDestinationVariables3.getContext();
                RootNode rootContext3 = this.rootContext;
                ContextNode contextNode3 = ProfileCollectionTypeConverters.resolve(context3, rootContext3);
                // The instanceof test folds two failures into one: resolve returning null and
                // resolve returning a node that is not a ChannelContext both leave channelContext
                // null and throw. Example: a parcelable that resolves to a plain ContextNode ends
                // in IllegalStateException under kind 2, though kind 0 would accept the same node.
                ChannelContext channelContext = contextNode3 instanceof ChannelContext ? (ChannelContext) contextNode3 : null;
                if (channelContext == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params3 = navDestinationVariables3.getParams();
                Map map3 = params3 != null ? (Map) NavParams.parse(params3) : null;
                return new MagazineViewModel(channelContext, map3);
            case 3:
                ContextParcelable context4 = this.destinationVariables.getContext();
                RootNode rootContext4 = this.rootContext;
                ContextNode contextNode4 = ProfileCollectionTypeConverters.resolve(context4, rootContext4);
                ChannelContext channelContext2 = contextNode4 instanceof ChannelContext ? (ChannelContext) contextNode4 : null;
                if (channelContext2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Same params handling as the other branches, read here through the field instead
                // of a local copy.
                String articleParams = this.destinationVariables.getParams();
                Map articleMap = articleParams != null ? (Map) NavParams.parse(articleParams) : null;
                return new ArticleListController(channelContext2, articleMap);
            case 4:
                NavDestinationVariables navDestinationVariables4 = this.destinationVariables;
                ContextParcelable context5 = navDestinationVariables4.getContext();
                RootNode rootContext5 = this.rootContext;
                ContextNode contextNode5 = ProfileCollectionTypeConverters.resolve(context5, rootContext5);
                if (contextNode5 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params4 = navDestinationVariables4.getParams();
                Map map4 = params4 != null ? (Map) NavParams.parse(params4) : null;
                return new MessageMediaLoader(contextNode5, map4);
            case 5:
                NavDestinationVariables navDestinationVariables5 = this.destinationVariables;
                ContextParcelable context6 = navDestinationVariables5.getContext();
                RootNode rootContext6 = this.rootContext;
                ContextNode contextNode6 = ProfileCollectionTypeConverters.resolve(context6, rootContext6);
                if (contextNode6 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params5 = navDestinationVariables5.getParams();
                Map map5 = params5 != null ? (Map) NavParams.parse(params5) : null;
                return new ConversationListViewModel(contextNode6, map5);
            case 6:
                NavDestinationVariables navDestinationVariables6 = this.destinationVariables;
                ContextParcelable context7 = navDestinationVariables6.getContext();
                RootNode rootContext7 = this.rootContext;
                ContextNode contextNode7 = ProfileCollectionTypeConverters.resolve(context7, rootContext7);
                // Kinds 6, 7 and 9 need a ProfileCollectionNode; any other node type throws the
                // same IllegalStateException as a failed resolve.
                ProfileCollectionNode profileCollectionNode = contextNode7 instanceof ProfileCollectionNode ? (ProfileCollectionNode) contextNode7 : null;
                if (profileCollectionNode == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params6 = navDestinationVariables6.getParams();
                Map propertiesMap = params6 != null ? (Map) NavParams.parse(params6) : null;
                // Sets the flag on the resolved node itself and before the constructor runs, so
                // GroupPropertiesViewModel already sees it true. The change stays on that node
                // object after create returns, for anything else holding it.
                profileCollectionNode.groupPropertiesMode = true;
                return new GroupPropertiesViewModel(profileCollectionNode, propertiesMap);
            case 7:
                NavDestinationVariables navDestinationVariables7 = this.destinationVariables;
                ContextParcelable context8 = navDestinationVariables7.getContext();
                RootNode rootContext8 = this.rootContext;
                ContextNode contextNode8 = ProfileCollectionTypeConverters.resolve(context8, rootContext8);
                ProfileCollectionNode profileCollectionNode2 = contextNode8 instanceof ProfileCollectionNode ? (ProfileCollectionNode) contextNode8 : null;
                if (profileCollectionNode2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params7 = navDestinationVariables7.getParams();
                // Params are parsed inline; a null params string passes null as the map.
                return new PersonalConversationViewModel(profileCollectionNode2, params7 != null ? (Map) NavParams.parse(params7) : null);
            case 8:
                NavDestinationVariables navDestinationVariables8 = this.destinationVariables;
                ContextParcelable context9 = navDestinationVariables8.getContext();
                RootNode rootContext9 = this.rootContext;
                ContextNode contextNode9 = ProfileCollectionTypeConverters.resolve(context9, rootContext9);
                if (contextNode9 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params8 = navDestinationVariables8.getParams();
                Map map6 = params8 != null ? (Map) NavParams.parse(params8) : null;
                return new NotificationCenterViewModel(contextNode9, map6);
            case 9:
                NavDestinationVariables navDestinationVariables9 = this.destinationVariables;
                ContextParcelable context10 = navDestinationVariables9.getContext();
                RootNode rootContext10 = this.rootContext;
                ContextNode contextNode10 = ProfileCollectionTypeConverters.resolve(context10, rootContext10);
                ProfileCollectionNode profileCollectionNode3 = contextNode10 instanceof ProfileCollectionNode ? (ProfileCollectionNode) contextNode10 : null;
                if (profileCollectionNode3 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params9 = navDestinationVariables9.getParams();
                return new ObvaVexViewModel(profileCollectionNode3, params9 != null ? (Map) NavParams.parse(params9) : null);
            case 10:
                NavDestinationVariables navDestinationVariables10 = this.destinationVariables;
                ContextParcelable context11 = navDestinationVariables10.getContext();
                RootNode rootContext11 = this.rootContext;
                ContextNode contextNode11 = ProfileCollectionTypeConverters.resolve(context11, rootContext11);
                // Kind 10 accepts only a BirthdaysNode and builds TitledPageComponent from it.
                BirthdaysNode birthdaysNode = contextNode11 instanceof BirthdaysNode ? (BirthdaysNode) contextNode11 : null;
                if (birthdaysNode == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params10 = navDestinationVariables10.getParams();
                return new TitledPageComponent(birthdaysNode, params10 != null ? (Map) NavParams.parse(params10) : null);
            case 11:
                NavDestinationVariables navDestinationVariables11 = this.destinationVariables;
                ContextParcelable context12 = navDestinationVariables11.getContext();
                RootNode rootContext12 = this.rootContext;
                ContextNode contextNode12 = ProfileCollectionTypeConverters.resolve(context12, rootContext12);
                if (contextNode12 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params11 = navDestinationVariables11.getParams();
                Map map7 = params11 != null ? (Map) NavParams.parse(params11) : null;
                return new ProfileCardArgs(contextNode12, map7);
            case 12:
                NavDestinationVariables navDestinationVariables12 = this.destinationVariables;
                ContextParcelable context13 = navDestinationVariables12.getContext();
                RootNode rootContext13 = this.rootContext;
                ContextNode contextNode13 = ProfileCollectionTypeConverters.resolve(context13, rootContext13);
                // Kind 12 is the only branch that requires a ProfileNode.
                ProfileNode profileNode = contextNode13 instanceof ProfileNode ? (ProfileNode) contextNode13 : null;
                if (profileNode == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params12 = navDestinationVariables12.getParams();
                Map map8 = params12 != null ? (Map) NavParams.parse(params12) : null;
                // Style settings come from the "style" entry of the parsed map, converted to a
                // Map; with no params string, ProfileDetailStyles gets null styles. The view model
                // receives the node, the full map and the styles built from that same node and
                // map, so all three describe one ProfileNode.
                ProfileDetailStyles profileDetailStyles = new ProfileDetailStyles(profileNode, map8 != null ? (Map) ConditionKeys.lookup("style", map8, true).convert(Map.class, true) : null);
                return new ProfileDetailViewModel(profileNode, map8, profileDetailStyles);
            case 13:
                NavDestinationVariables navDestinationVariables13 = this.destinationVariables;
                ContextParcelable context14 = navDestinationVariables13.getContext();
                RootNode rootContext14 = this.rootContext;
                ContextNode contextNode14 = ProfileCollectionTypeConverters.resolve(context14, rootContext14);
                if (contextNode14 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params13 = navDestinationVariables13.getParams();
                Map map9 = params13 != null ? (Map) NavParams.parse(params13) : null;
                // Same style extraction as kind 12, but into a ListItemHelper built with the extra
                // argument 1; PluginTab gets the node, the full map and that helper.
                ListItemHelper listItemHelper = new ListItemHelper(contextNode14, map9 != null ? (Map) ConditionKeys.lookup("style", map9, true).convert(Map.class, true) : null, 1);
                return new PluginTab(contextNode14, map9, listItemHelper);
            case 14:
                NavDestinationVariables navDestinationVariables14 = this.destinationVariables;
                ContextParcelable context15 = navDestinationVariables14.getContext();
                RootNode rootContext15 = this.rootContext;
                ContextNode contextNode15 = ProfileCollectionTypeConverters.resolve(context15, rootContext15);
                if (contextNode15 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params14 = navDestinationVariables14.getParams();
                Map map10 = params14 != null ? (Map) NavParams.parse(params14) : null;
                return new LatestReactionsViewModel(contextNode15, map10);
            case 15:
                NavDestinationVariables navDestinationVariables15 = this.destinationVariables;
                ContextParcelable context16 = navDestinationVariables15.getContext();
                RootNode rootContext16 = this.rootContext;
                ContextNode contextNode16 = ProfileCollectionTypeConverters.resolve(context16, rootContext16);
                if (contextNode16 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params15 = navDestinationVariables15.getParams();
                Map map11 = params15 != null ? (Map) NavParams.parse(params15) : null;
                return new ListItemData(contextNode16, map11);
            case 16:
                NavDestinationVariables navDestinationVariables16 = this.destinationVariables;
                ContextParcelable context17 = navDestinationVariables16.getContext();
                RootNode rootContext17 = this.rootContext;
                ContextNode contextNode17 = ProfileCollectionTypeConverters.resolve(context17, rootContext17);
                if (contextNode17 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params16 = navDestinationVariables16.getParams();
                Map map12 = params16 != null ? (Map) NavParams.parse(params16) : null;
                return new SearchViewModel(contextNode17, map12);
            case 17:
                NavDestinationVariables navDestinationVariables17 = this.destinationVariables;
                ContextParcelable context18 = navDestinationVariables17.getContext();
                RootNode rootContext18 = this.rootContext;
                ContextNode contextNode18 = ProfileCollectionTypeConverters.resolve(context18, rootContext18);
                if (contextNode18 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params17 = navDestinationVariables17.getParams();
                Map map13 = params17 != null ? (Map) NavParams.parse(params17) : null;
                return new SettingsController(contextNode18, map13);
            case 18:
                NavDestinationVariables navDestinationVariables18 = this.destinationVariables;
                ContextParcelable context19 = navDestinationVariables18.getContext();
                RootNode rootContext19 = this.rootContext;
                ContextNode contextNode19 = ProfileCollectionTypeConverters.resolve(context19, rootContext19);
                // Kinds 18 and 19 both demand a ChannelContext and differ only in what they build
                // from it.
                ChannelContext channelContext3 = contextNode19 instanceof ChannelContext ? (ChannelContext) contextNode19 : null;
                if (channelContext3 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params18 = navDestinationVariables18.getParams();
                Map map14 = params18 != null ? (Map) NavParams.parse(params18) : null;
                return new TicketData(channelContext3, map14);
            case 19:
                NavDestinationVariables navDestinationVariables19 = this.destinationVariables;
                ContextParcelable context20 = navDestinationVariables19.getContext();
                RootNode rootContext20 = this.rootContext;
                ContextNode contextNode20 = ProfileCollectionTypeConverters.resolve(context20, rootContext20);
                ChannelContext channelContext4 = contextNode20 instanceof ChannelContext ? (ChannelContext) contextNode20 : null;
                if (channelContext4 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params19 = navDestinationVariables19.getParams();
                Map map15 = params19 != null ? (Map) NavParams.parse(params19) : null;
                // A new MessagingSession is assembled from four parts of the channel on every
                // create call, so no two view models built here share one; kind 25 builds its own
                // the same way.
                MessagingSession messagingSession = new MessagingSession(channelContext4.getContentState(), channelContext4.getNetworkState(), channelContext4.getPlayerManager(), channelContext4.getChannelData());
                return new FeedSettings(channelContext4, map15, messagingSession);
            case 20:
                NavDestinationVariables navDestinationVariables20 = this.destinationVariables;
                ContextParcelable context21 = navDestinationVariables20.getContext();
                RootNode rootContext21 = this.rootContext;
                ContextNode contextNode21 = ProfileCollectionTypeConverters.resolve(context21, rootContext21);
                // The resolved node must exist even though the page built next takes the root
                // instead; the node goes to ArticleListViewModel.
                if (contextNode21 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params20 = navDestinationVariables20.getParams();
                Map map16 = params20 != null ? (Map) NavParams.parse(params20) : null;
                // TopBarPage receives rootContext21, the root rather than the resolved node, plus
                // the "style" sub-map and the extra argument 4. ArticleListViewModel gets the node
                // and this page, so the params reach it only through the style entry.
                TopBarPage topBarPage = new TopBarPage(rootContext21, map16 != null ? (Map) ConditionKeys.lookup("style", map16, true).convert(Map.class, true) : null, 4);
                return new ArticleListViewModel(contextNode21, topBarPage);
            case 21:
                NavDestinationVariables navDestinationVariables21 = this.destinationVariables;
                ContextParcelable context22 = navDestinationVariables21.getContext();
                RootNode rootContext22 = this.rootContext;
                ContextNode contextNode22 = ProfileCollectionTypeConverters.resolve(context22, rootContext22);
                // Kinds 21 to 24 require an ArticleCell and, unlike the other branches, pass the
                // params map first and the node second.
                ArticleCell articleCell = contextNode22 instanceof ArticleCell ? (ArticleCell) contextNode22 : null;
                if (articleCell == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params21 = navDestinationVariables21.getParams();
                return new ArticleModel(params21 != null ? (Map) NavParams.parse(params21) : null, articleCell);
            case 22:
                NavDestinationVariables navDestinationVariables22 = this.destinationVariables;
                ContextParcelable context23 = navDestinationVariables22.getContext();
                RootNode rootContext23 = this.rootContext;
                ContextNode contextNode23 = ProfileCollectionTypeConverters.resolve(context23, rootContext23);
                ArticleCell articleCell2 = contextNode23 instanceof ArticleCell ? (ArticleCell) contextNode23 : null;
                if (articleCell2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params22 = navDestinationVariables22.getParams();
                return new ArticleDetailController(params22 != null ? (Map) NavParams.parse(params22) : null, articleCell2);
            case 23:
                NavDestinationVariables navDestinationVariables23 = this.destinationVariables;
                ContextParcelable context24 = navDestinationVariables23.getContext();
                RootNode rootContext24 = this.rootContext;
                ContextNode contextNode24 = ProfileCollectionTypeConverters.resolve(context24, rootContext24);
                ArticleCell articleCell3 = contextNode24 instanceof ArticleCell ? (ArticleCell) contextNode24 : null;
                if (articleCell3 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params23 = navDestinationVariables23.getParams();
                return new ArticleViewModel(params23 != null ? (Map) NavParams.parse(params23) : null, articleCell3);
            case 24:
                NavDestinationVariables navDestinationVariables24 = this.destinationVariables;
                ContextParcelable context25 = navDestinationVariables24.getContext();
                RootNode rootContext25 = this.rootContext;
                ContextNode contextNode25 = ProfileCollectionTypeConverters.resolve(context25, rootContext25);
                ArticleCell articleCell4 = contextNode25 instanceof ArticleCell ? (ArticleCell) contextNode25 : null;
                if (articleCell4 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params24 = navDestinationVariables24.getParams();
                return new TelviVexViewModel(params24 != null ? (Map) NavParams.parse(params24) : null, articleCell4);
            case 25:
                NavDestinationVariables navDestinationVariables25 = this.destinationVariables;
                ContextParcelable context26 = navDestinationVariables25.getContext();
                RootNode rootContext26 = this.rootContext;
                ContextNode contextNode26 = ProfileCollectionTypeConverters.resolve(context26, rootContext26);
                ChannelContext channelContext5 = contextNode26 instanceof ChannelContext ? (ChannelContext) contextNode26 : null;
                if (channelContext5 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params25 = navDestinationVariables25.getParams();
                Map map17 = params25 != null ? (Map) NavParams.parse(params25) : null;
                // Kind 25 uses only the style entry of the params, via RowsLayoutConfig;
                // ThreadItemViewModel takes the channel, that config and a fresh MessagingSession,
                // but not the map itself.
                RowsLayoutConfig rowsLayoutConfig = new RowsLayoutConfig(channelContext5, map17 != null ? (Map) ConditionKeys.lookup("style", map17, true).convert(Map.class, true) : null);
                MessagingSession messagingSession2 = new MessagingSession(channelContext5.getContentState(), channelContext5.getNetworkState(), channelContext5.getPlayerManager(), channelContext5.getChannelData());
                return new ThreadItemViewModel(channelContext5, rowsLayoutConfig, messagingSession2);
            case 26:
                NavDestinationVariables navDestinationVariables26 = this.destinationVariables;
                ContextParcelable context27 = navDestinationVariables26.getContext();
                RootNode rootContext27 = this.rootContext;
                ContextNode contextNode27 = ProfileCollectionTypeConverters.resolve(context27, rootContext27);
                if (contextNode27 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params26 = navDestinationVariables26.getParams();
                Map map18 = params26 != null ? (Map) NavParams.parse(params26) : null;
                return new CommentsViewModel(contextNode27, map18);
            default:
                // Reached by every kind not matched above. The node must still resolve non-null,
                // though FlagContentViewModel is built from the node alone.
                NavDestinationVariables navDestinationVariables27 = this.destinationVariables;
                ContextParcelable context28 = navDestinationVariables27.getContext();
                RootNode rootContext28 = this.rootContext;
                ContextNode contextNode28 = ProfileCollectionTypeConverters.resolve(context28, rootContext28);
                if (contextNode28 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String params27 = navDestinationVariables27.getParams();
                if (params27 != null) {
                    // Parsed, but the result is not passed on.
                    Map map19 = (Map) NavParams.parse(params27);
                }
                return new FlagContentViewModel(contextNode28);
        }
    }
}
