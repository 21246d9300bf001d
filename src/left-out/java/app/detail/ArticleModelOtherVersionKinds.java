package app.detail;

// What nothing in this version builds or calls in ArticleModel -- another version's code -- kept out of the build;
// this file is never compiled. Moved here line for line from ArticleModel.java: the constructor
// (Map, ArticleController), which nothing constructs (the one `new ArticleModel(...)` in src/ and stubs/ is
// DestinationFactory kind 21, with (Map, ArticleCell)); the controller and actionDispatcher fields only it set
// (article.ArticleController and style.ActionDispatcher exist nowhere); getOptInModel, which nothing calls and which
// hands the other version's controller to ConsentOptionItem (this version's getConsent hands the cell); and the
// imports only these use.

import app.article2.ArticleAction;
import article.ArticleController;
import app.conversation2.ConversationMapper;
import livedata.DataStreams;
import app.index.FunctionObserver;
import style.ActionDispatcher;
import collections.Lists;
import java.util.ArrayList;

final class ArticleModelOtherVersionKinds {

    /* Stand-in for ArticleModel's members, so the moved code parses; never compiled. */
    static final class ArticleModel {
    public final ArticleController controller;
    public final ActionDispatcher actionDispatcher;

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
}
