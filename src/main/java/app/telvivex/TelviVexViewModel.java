package app.telvivex;

import app.articleinfo.ArticleInfoRepository;
import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.core2.AppServices;
import app.events.TrackedViewModel;
import app.reactions.ReactionsDataSource;
import app.ui.loading.ResultCallbackA;

import mention.MentionConfig;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

/**
 * View model of the article likes screen (TelviVexFragment; DestinationFactory kind 24 builds it for
 * the article): the users who reacted to the article, each row showing the user's reaction, loaded
 * page by page from the article info API.
 */
public final class TelviVexViewModel extends TrackedViewModel {
    /** Rows fetched per page. */
    public static final int PAGE_SIZE = 20;

    /** The article whose reactions are listed; each profile row takes it as its parent context. */
    public final ArticleCell repository;
    public final Map params;
    public final ArticleInfoRepository infoRepository;

    /** Null until the first page is known, then whether it came back empty (the empty view shows). */
    public final MutableLiveData empty;
    /** Raised while the first page loads over an empty or unknown list (the progress bar shows). */
    public final MutableLiveData loading;
    public final Lazy bannerItems;
    public final Lazy relatedItems;

    /** Makes the data sources of the list; the one last made is kept so a reload can invalidate it. */
    public final ReactionsDataSource.Factory channelLoader;
    /** The rows: each (profile, reaction type) pair as a profile cell (ResultCallbackA kind 2). */
    public final Lazy listItems;

    /**
     * The user's own reaction on the article; the fragment reloads the list when it differs from
     * styleKey, the value seen at the last reload (CursorCallback kind 19).
     */
    public final LiveData reactionsFlow;
    public String styleKey;

    public TelviVexViewModel(Map params, ArticleCell articleCell) {
        super(articleCell);
        this.repository = articleCell;
        this.params = params;
        AppServices services = articleCell.getRootContext().getAppServices();
        this.infoRepository = new ArticleInfoRepository(services.appScope, services.platformServices);
        this.empty = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.bannerItems = LazyKt.lazyOf(this.empty);
        this.relatedItems = LazyKt.lazyOf(this.loading);
        this.channelLoader = new ReactionsDataSource.Factory(this);
        this.listItems = LazyKt.lazy(() -> new LivePagedListBuilder(this.channelLoader.map(new ResultCallbackA(this, 2)), PAGE_SIZE).build());
        this.reactionsFlow = articleCell.getBookmarkState();
        this.styleKey = (String) this.reactionsFlow.getValue();
    }

    /** The screen's style, from the "style" map of the navigation params. */
    public MentionConfig buildStyle() {
        Map params = this.params;
        Map styleMap = params != null ? (Map) ConditionKeys.lookup("style", params, true).asType(Map.class, true) : null;
        return new MentionConfig(this.repository, styleMap);
    }
}
