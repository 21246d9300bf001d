package app.detail;

import androidx.databinding.ObservableBoolean;

import app.article2.ArticleAction;
import article.ArticleController;
import base.ScreenViewModel;
import app.style.ThemeColorKey;
import app.ui.ConsentOptionItem;
import app.conversation2.ConversationMapper;
import androidx.lifecycle.LiveData;
import livedata.DataStreams;
import androidx.lifecycle.MediatorLiveData;
import app.index.FunctionObserver;
import style.ActionDispatcher;
import app.article4.ArticleMetaProvider;
import kotlin.Pair;
import analytics.ContentType;
import analytics.PageType;
import analytics.PageViewEventData;
import collections.Lists;
import values.ValueReader;

import app.channels.ArticleCell;
import app.style.CardStyleResolver;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * View model for the article detail screen. It combines the controller's view state, the style
 * settings from the "style" entry of config, the bottom bar actions and the tracking identity.
 */
public final class ArticleModel extends ScreenViewModel {

    public Date date;
    public final ArticleController controller;
    public final Map config;
    public final ArticleMetaProvider styleConfig;
    public final MediatorLiveData contentState;
    public final ObservableBoolean progressVisible;
    public final MediatorLiveData articleState;
    public final LiveData articleContent;
    public final ActionDispatcher actionDispatcher;
    public final Pair bottomBar;
    public final boolean showToolBar;
    public final PageType screenName;
    public final PageViewEventData trackedContent;
    /**
     * When the article's background load was last started: ArticleDetailSetupJob sets it right
     * after launching the load, and the detail fragment reads it as lastFetched to refetch on
     * resume. Null until a load has started, so no refetch happens before the first one.
     */
    public Date publishedAt;

    public ArticleModel(Map config, ArticleController controller) {
        super(controller);
        this.controller = controller;
        this.config = config;
        // A null config gives StyleConfig a null map, so every style lookup below must tolerate
        // missing values.
        this.styleConfig = new ArticleMetaProvider(config != null ? (Map) ValueReader.read("style", config, true).convert(Map.class, true) : null, controller);
        this.contentState = DataStreams.map(controller.getViewState().contentState, new ConversationMapper(27)); // Mapper kind 27 is ConversationMapper's (state -> refreshing), as ObvaVexViewModel maps getScreen().state
        this.progressVisible = controller.getViewState().progressVisible;
        this.articleState = new MediatorLiveData();
        this.mediator = articleState;
        this.articleContent = DataStreams.switchMap(articleState, new ArticleDetailCallback(this, 0));
        this.actionDispatcher = new ActionDispatcher(controller);

        // Bottom bar items fall back to the default actions when the style does not configure them
        List leftConfig = styleConfig.getList(ThemeColorKey.BOTTOM_BAR_LEFT_ITEMS);
        // Only a missing list falls back to the defaults. A configured empty list is not null, so
        // it yields no items on that side.
        ArrayList leftItems = controller.resolveActions(leftConfig == null ? Lists.listOf(new ArticleAction[]{ArticleAction.COMMENTS, ArticleAction.LIKE}) : leftConfig);
        List rightConfig = styleConfig.getList(ThemeColorKey.BOTTOM_BAR_RIGHT_ITEMS);
        ArrayList rightItems = controller.resolveActions(rightConfig == null ? Lists.listOf(new ArticleAction[]{ArticleAction.SHARE, ArticleAction.BOOKMARK, ArticleAction.CONTEXT_MENU}) : rightConfig);
        this.bottomBar = new Pair(leftItems, rightItems);
        this.toolbarStyle = bottomBar;
        this.colors = styleConfig;
        this.barColors = styleConfig;

        Boolean hideToolBar = styleConfig.getBoolean(ThemeColorKey.HIDE_TOOL_BAR);
        // A null HIDE_TOOL_BAR counts as not hidden. The bar is also hidden when both sides
        // resolve to zero items, for example when both configured lists are empty.
        this.showToolBar = (hideToolBar == null || !hideToolBar) && leftItems.size() + rightItems.size() > 0;
        this.hasBottomBar = showToolBar;

        this.screenName = PageType.ARTICLE_DETAIL;
        this.trackedContent = new PageViewEventData(ContentType.ARTICLE, String.valueOf(controller.params.getArticle().getId()));

        // The primary source is always attached. The secondary source is attached only when the
        // controller provides one.
        articleState.addSource(DataStreams.distinct((LiveData) controller.primaryData.getValue()), new FunctionObserver(new ArticleDetailCallback(this, 1), 18));
        LiveData secondary = (LiveData) controller.secondaryData.getValue();
        if (secondary != null) {
            articleState.addSource(DataStreams.distinct(secondary), new FunctionObserver(new ArticleDetailCallback(this, 2), 18));
        }

        // load runs only when the controller is not yet loaded, so building another model on a
        // loaded controller does not reload it.
        if (!controller.isLoaded()) {
            controller.load();
        }
    }

    /**
     * The article's cell and the navigation params map as this version builds the model
     * (DestinationFactory, from the params and the cell, like articledetail.ArticleViewModel), under
     * the names the detail fragment's setup reads: host and article are the cell, styleMap the
     * params map, stateCell the live value the setup publishes the navigation bar to.
     */
    public ArticleCell host;
    public ArticleCell article;
    public Map styleMap;
    public final MutableLiveData stateCell = this.liveEvents;

    /**
     * This version's constructor (DestinationFactory kind 21). The style, bottom bar and tracking
     * members are built as the other constructor builds them, over the cell instead of the other
     * version's ArticleController: the style from the params' "style" entry (as
     * articledetail.ArticleViewModel builds its ArticleMetaProvider), the bar's actions through the
     * style's action lists (BylineStyle.parseActionList, with the defaults above). The controller,
     * its content state and its action dispatcher stay unset: this version has none, and the
     * article is rendered into html by the setup's background job and the refresh
     * (ArticleDetailRender.kt).
     */
    public ArticleModel(Map map, ArticleCell articleCell) {
        super(articleCell);
        this.host = articleCell;
        this.article = articleCell;
        this.context = articleCell;
        this.styleMap = map;
        this.config = map;
        this.controller = null;
        Map style = map != null ? (Map) ValueReader.read("style", map, true).convert(Map.class, true) : null;
        this.styleConfig = new ArticleMetaProvider(style, articleCell);
        this.colors = styleConfig;
        // Guess: the bar's colours come from the same style (its BAR_COLOR); no other style is known.
        this.barColors = styleConfig;
        this.contentState = null;
        this.progressVisible = new ObservableBoolean(false);
        this.articleState = new MediatorLiveData();
        this.mediator = articleState;
        this.articleContent = null;
        this.actionDispatcher = null;
        this.bottomBar = ArticleDetailRenderKt.detailBarItems(articleCell, style);
        this.toolbarStyle = bottomBar;
        Boolean hideToolBar = styleConfig.getBoolean(ThemeColorKey.HIDE_TOOL_BAR);
        this.showToolBar = (hideToolBar == null || !hideToolBar)
                && ((List) bottomBar.getFirst()).size() + ((List) bottomBar.getSecond()).size() > 0;
        this.hasBottomBar = showToolBar;
        this.screenName = PageType.ARTICLE_DETAIL;
        this.trackedContent = new PageViewEventData(ContentType.ARTICLE, String.valueOf(articleCell.articleDetail.getArticle().getId()));
    }

    /** showToolBar under the name the insets listener reads it by: a shown bottom bar takes the bottom inset. */
    public boolean hasBottomBar;

    /** getConsent under the name the insets listener (InsetsPaddingListener) calls: the consent row takes the bottom inset. */
    public final ConsentOptionItem buildOptInAction() {
        return getConsent();
    }

    /** The cell under the name the screen binding reads it by (web view context, toolbar, translations). */
    public ArticleCell context;

    /** The style's colours, under the names the screen binding reads them by (theme/background and bar colour). */
    public CardStyleResolver colors;
    public CardStyleResolver barColors;

    /** The bottom bar's items (left, right), under the name the screen binding hands the toolbar. */
    public Pair toolbarStyle;

    /** The articleState mediator under the name ArticleDetailCallback (kinds 1 and 2) pushes into. */
    public MediatorLiveData mediator;

    /** The article rendered as HTML for the web view (the binding's html); set by renderHtml. */
    public final MutableLiveData<String> html = new MutableLiveData<>();

    /** Whether a pull-to-refresh render is running (the binding's refreshing); ArticleRefreshTask sets it. */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    /**
     * The consent row's item (the binding's consent): as getOptInModel, only when both opt-in
     * fields are configured, made over the cell as the popup makes it (ConsentOptionItem(cell, style)).
     */
    public final ConsentOptionItem getConsent() {
        if (styleConfig.getString(ThemeColorKey.OPT_IN_VALUE) != null && styleConfig.getString(ThemeColorKey.OPT_IN_LABEL) != null) {
            return new ConsentOptionItem(host, styleConfig);
        }
        return null;
    }

    /** The time the last load started (publishedAt), under the name the detail fragment reads. */
    public final Date getLastFetched() {
        return publishedAt;
    }

    @Override
    public final PageViewEventData getTrackedContent() {
        return trackedContent;
    }

    @Override
    public final PageType getScreenName() {
        return screenName;
    }

    /**
     * Returns null unless both the opt-in value and the opt-in label are configured, so callers
     * must handle null.
     */
    public final ConsentOptionItem getOptInModel() {
        if (styleConfig.getString(ThemeColorKey.OPT_IN_VALUE) != null && styleConfig.getString(ThemeColorKey.OPT_IN_LABEL) != null) {
            return new ConsentOptionItem(controller, styleConfig);
        }
        return null;
    }
}
