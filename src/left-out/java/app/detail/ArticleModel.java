package app.detail;

import androidx.databinding.ObservableBoolean;

import actions.ActionType;
import article.ArticleController;
import base.ScreenViewModel;
import config.ConfigKey;
import consent.OptInViewModel;
import functions.Mapper;
import livedata.DataStream;
import livedata.DataStreams;
import livedata.MergedDataStream;
import app.index.FunctionObserver;
import style.ActionDispatcher;
import style.StyleConfig;
import toolbar.BottomBar;
import analytics.ContentType;
import tracking.ScreenName;
import tracking.TrackedContent;
import collections.Lists;
import values.ValueReader;

import app.channels.ArticleCell;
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
    public final StyleConfig styleConfig;
    public final MergedDataStream contentState;
    public final ObservableBoolean progressVisible;
    public final MergedDataStream articleState;
    public final DataStream articleContent;
    public final ActionDispatcher actionDispatcher;
    public final BottomBar bottomBar;
    public final boolean showToolBar;
    public final ScreenName screenName;
    public final TrackedContent trackedContent;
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
        this.styleConfig = new StyleConfig(config != null ? (Map) ValueReader.read("style", config, true).convert(Map.class, true) : null, controller);
        this.contentState = DataStreams.map(controller.getViewState().contentState, new Mapper(27));
        this.progressVisible = controller.getViewState().progressVisible;
        this.articleState = new MergedDataStream();
        this.articleContent = DataStreams.switchMap(articleState, new ArticleModelCallback(this, 0));
        this.actionDispatcher = new ActionDispatcher(controller);

        // Bottom bar items fall back to the default actions when the style does not configure them
        List leftConfig = styleConfig.getList(ConfigKey.BOTTOM_BAR_LEFT_ITEMS);
        // Only a missing list falls back to the defaults. A configured empty list is not null, so
        // it yields no items on that side.
        ArrayList leftItems = controller.resolveActions(leftConfig == null ? Lists.listOf(new ActionType[]{ActionType.COMMENTS, ActionType.LIKE}) : leftConfig);
        List rightConfig = styleConfig.getList(ConfigKey.BOTTOM_BAR_RIGHT_ITEMS);
        ArrayList rightItems = controller.resolveActions(rightConfig == null ? Lists.listOf(new ActionType[]{ActionType.SHARE, ActionType.BOOKMARK, ActionType.MORE}) : rightConfig);
        this.bottomBar = new BottomBar(leftItems, rightItems);

        Boolean hideToolBar = styleConfig.getBoolean(ConfigKey.HIDE_TOOL_BAR);
        // A null HIDE_TOOL_BAR counts as not hidden. The bar is also hidden when both sides
        // resolve to zero items, for example when both configured lists are empty.
        this.showToolBar = (hideToolBar == null || !hideToolBar) && leftItems.size() + rightItems.size() > 0;

        this.screenName = ScreenName.ARTICLE_DETAIL;
        this.trackedContent = new TrackedContent(ContentType.ARTICLE, String.valueOf(controller.params.getArticle().getId()));

        // The primary source is always attached. The secondary source is attached only when the
        // controller provides one.
        articleState.addSource(DataStreams.distinct((DataStream) controller.primaryData.getValue()), new FunctionObserver(new ArticleModelCallback(this, 1), 18));
        DataStream secondary = (DataStream) controller.secondaryData.getValue();
        if (secondary != null) {
            articleState.addSource(DataStreams.distinct(secondary), new FunctionObserver(new ArticleModelCallback(this, 2), 18));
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
     * This version's constructor. The other version's members built from its ArticleController
     * stay unset here: this version reads the cell, the params map and the state cell, and the
     * setup loads the article itself.
     */
    public ArticleModel(Map map, ArticleCell articleCell) {
        super(articleCell);
        this.host = articleCell;
        this.article = articleCell;
        this.styleMap = map;
        this.config = map;
        this.controller = null;
        this.styleConfig = null;
        this.contentState = null;
        this.progressVisible = null;
        this.articleState = null;
        this.articleContent = null;
        this.actionDispatcher = null;
        this.bottomBar = null;
        this.showToolBar = false;
        this.screenName = null;
        this.trackedContent = null;
    }

    /** The time the last load started (publishedAt), under the name the detail fragment reads. */
    public final Date getLastFetched() {
        return publishedAt;
    }

    @Override
    public final TrackedContent getTrackedContent() {
        return trackedContent;
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    /**
     * Returns null unless both the opt-in value and the opt-in label are configured, so callers
     * must handle null.
     */
    public final OptInViewModel getOptInModel() {
        if (styleConfig.getText(ConfigKey.OPT_IN_VALUE) != null && styleConfig.getText(ConfigKey.OPT_IN_LABEL) != null) {
            return new OptInViewModel(controller, styleConfig);
        }
        return null;
    }
}
