package app.bookmarks.work;

import app.article3.CursorCallback;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.RootNode;
import app.events.TrackedViewModel;
import app.messaging.MessagingSession;
import app.obvavex.QueryTextListener;
import app.spacing.RowsLayoutConfig;
import app.style.ThemeColorKey;
import app.ui.support.SwipeCallback;

import com.renmetix.androidcore.engine.bookmarks.Bookmark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * View model of the bookmarks screen (BookmarksFragment; DestinationFactory kind 25 builds it for the
 * bookmarks channel): the channel's articles, filtered by the search text, where swiping a row away
 * removes the article's bookmark.
 */
public final class ThreadItemViewModel extends TrackedViewModel {
    public final ChannelContext channelContext;
    /** The channel context under the names the bookmark coroutines (appContext) and the row mapper (context) read. */
    public final ChannelContext appContext;
    public final ContextNode context;
    /** The screen's style: the bindings read it as style and layoutConfig, the row mapper as index. */
    public final RowsLayoutConfig style;
    public final RowsLayoutConfig layoutConfig;
    public final RowsLayoutConfig index;
    public final MessagingSession messenger;
    /** The app's root, whose action bar state BookmarksFragment resets when it pauses. */
    public final RootNode screen;

    /**
     * The search text: set at once when a query is submitted (QueryTextListener, queryText) and 250 ms
     * after typing stops (ThreadSearchCoroutine, messageState). One observable serves every name: the
     * search view's visibility reads it as query, the empty view as title. It starts as null, which
     * lists every article of the channel.
     */
    public final MutableLiveData queryText;
    public final MutableLiveData messageState;
    public final MutableLiveData query;
    public final LiveData title;
    /** The pending debounced search; each keystroke cancels it and starts a new one. */
    public Job searchJob;
    /** The listener the search view is given (QueryTextListener kind 3 serves this view model). */
    public final MutableLiveData searchState;

    /** The article rows: the channel's articles matching the search text (CursorCallback kind 26), paged. */
    public final LiveData cells;
    public final LiveData items;

    /** Raised while a swiped row's bookmark is being removed; the list content hides meanwhile. */
    public final MutableLiveData loading;
    public final LiveData searchStatusVisible;
    /** Raised while the bookmarks channel syncs; RefreshChannelCoroutine clears it. */
    public final MutableLiveData refreshing;

    /** Swipe-to-remove on the rows, drawn in the style's error color (Ic.w_2 kind 13 handles the swipe). */
    public final SwipeCallback swipeCallback;
    /** The article whose row was swiped last. */
    public ArticleCell selectedArticle;
    /** The removed article's bookmark, kept by FetchBookmarkCoroutine so SaveArticleTagsCoroutine can add it back. */
    public Bookmark bookmark;

    public ThreadItemViewModel(ChannelContext channelContext, RowsLayoutConfig layoutConfig, MessagingSession messagingSession) {
        super(channelContext);
        this.channelContext = channelContext;
        this.appContext = channelContext;
        this.context = channelContext;
        this.style = layoutConfig;
        this.layoutConfig = layoutConfig;
        this.index = layoutConfig;
        this.messenger = messagingSession;
        this.screen = channelContext.getRootContext();
        MutableLiveData search = new MutableLiveData(null);
        this.queryText = search;
        this.messageState = search;
        this.query = search;
        this.title = search;
        this.searchState = new MutableLiveData(new QueryTextListener(this, 3));
        this.cells = Transformations.switchMap(search, new CursorCallback(this, 26));
        this.items = this.cells;
        this.loading = new MutableLiveData(Boolean.FALSE);
        this.searchStatusVisible = Transformations.map(this.loading, (Function1<Boolean, Boolean>) busy -> !Boolean.TRUE.equals(busy));
        this.refreshing = new MutableLiveData(Boolean.FALSE);
        this.swipeCallback = new SwipeCallback(channelContext.getRootContext().getAppServices().context,
                layoutConfig.getColor(ThemeColorKey.ERROR_COLOR), new Ic.w_2(this, 13));
    }
}
