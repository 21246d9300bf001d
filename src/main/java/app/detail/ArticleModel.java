package app.detail;

import androidx.databinding.ObservableBoolean;

import base.ScreenViewModel;
import app.style.ThemeColorKey;
import app.ui.ConsentOptionItem;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import app.article4.ArticleMetaProvider;
import kotlin.Pair;
import analytics.ContentType;
import analytics.PageType;
import analytics.PageViewEventData;
import app.conditions.ConditionKeys;

import app.channels.ArticleCell;
import app.style.CardStyleResolver;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * View model for the article detail screen. It combines the controller's view state, the style
 * settings from the "style" entry of config, the bottom bar actions and the tracking identity.
 */
public final class ArticleModel extends ScreenViewModel {

    public Date date;
    public final Map config;
    public final ArticleMetaProvider styleConfig;
    public final MediatorLiveData contentState;
    public final ObservableBoolean progressVisible;
    public final MediatorLiveData articleState;
    public final LiveData articleContent;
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
     * members are built as the other version's constructor (ArticleModelOtherVersionKinds) builds
     * them, over the cell instead of its ArticleController: the style from the params' "style" entry
     * (as articledetail.ArticleViewModel builds its ArticleMetaProvider), the bar's actions through
     * the style's action lists (BylineStyle.parseActionList, with that constructor's defaults). The
     * content state stays unset: this version has no controller, and the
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
        Map style = map != null ? (Map) ConditionKeys.lookup("style", map, true).convert(Map.class, true) : null;
        this.styleConfig = new ArticleMetaProvider(style, articleCell);
        this.colors = styleConfig;
        // The bar's colours: the style's article toolbar theme (ArticleToolBarTheme, a bar theme reading toolBarColor and toolBarIconColor).
        this.barColors = styleConfig.getFieldResolver();
        this.contentState = null;
        this.progressVisible = new ObservableBoolean(false);
        this.articleState = new MediatorLiveData();
        this.mediator = articleState;
        this.articleContent = null;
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
}
