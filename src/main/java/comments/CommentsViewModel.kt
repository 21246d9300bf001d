package comments

import analytics.ContentType
import analytics.PageType
import analytics.PageViewEventData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.toLiveData
import app.actions2.TopBarPage
import app.alerts.AlertParamsFactory
import app.alerts.AlertParams
import app.style.CardStyleResolver
import app.channels.ArticleCell
import app.channels.CommentContext
import app.channels.ContextNode
import app.core.AppModule
import app.events.DispatchOnceLiveData
import app.events.TrackedViewModel
import app.i18n.StringKey
import app.livedata.update
import app.mentions.MentionSearchModel
import app.conditions.ConditionKeys as MapLookup
import app.util.isEnabled
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentsViewModel(@JvmField val context: ContextNode, val args: Map<String, Any?>?) : TrackedViewModel(context) {
    var scrollPosition: Int? = null
    var scrollOffset: Int? = null
    @JvmField var commentContext: CommentContext? = null
    val styleState = CommentsScreenConfig(
        context,
        if (args != null) MapLookup.get("style", args, true).value(Map::class.java, false) as Map<*, *>? else null
    )
    /**
     * Fixed at construction; every branch below relies on the context never changing type.
     */
    val isCommentContext = context is CommentContext

    // A comment thread hangs below its article's context
    val articleContext = (if (isCommentContext) context.parent else context) as? ArticleCell
    val article: Article? = articleContext?.articleDetail?.article
    /**
     * Taken from the stored article once; later posts and deletes only change the live count on
     * the article context.
     */
    @JvmField var commentCount = article?.numberOfComments ?: 0
    val dataSource = articleContext?.commentRepository
    @JvmField val loading = MutableLiveData(false)
    @JvmField val refreshing = MutableLiveData(false)
    val inputEvent = DispatchOnceLiveData()
    @JvmField var initialLoad = true
    val listEvent = DispatchOnceLiveData()
    val emptyVisible = MutableLiveData<Boolean>()
    @JvmField val errorState = MutableLiveData<Any>()
    /**
     * Created on first access through mentionSearchModel; index 0 selects which object the
     * provider builds.
     */
    val mentionSearchModelLazy = lazy(CommentsLazyProvider(this, 0))
    val trackedProfiles = LinkedHashSet<String>()
    val pendingProfiles = LinkedHashSet<String>()

    // The members CommentsMapper, CommentsObserver, CommentsObserverSetup and CommentsStateJob read, under
    // their names: the commenter ids still to load, the comments style, whether this is a comment
    // thread (the input is focused and the grid loads more there), the screen params and events.
    @JvmField val requestedProfileIds: LinkedHashSet<String> = pendingProfiles
    @JvmField val style: CommentsScreenConfig = styleState
    @JvmField val commentingEnabled: Boolean = isCommentContext
    @JvmField val parameters: Map<String, Any?>? = args
    @JvmField val messages: DispatchOnceLiveData = inputEvent
    @JvmField val navigationEvents: DispatchOnceLiveData = listEvent

    /** Loads the profiles of the commenters seen so far (syncProfiles). */
    fun loadPendingProfiles() = syncProfiles()

    // Paged list: the article's top-level comments, or the opened comment together with its replies
    val comments = run {
        // Placeholders off, so list positions never refer to comments that have not loaded yet.
        val config = Config(pageSize = 40, enablePlaceholders = false)
        if (!isCommentContext) {
            if (dataSource != null) {
                val sourceArticle = dataSource.article
                // Keyed by article id, channel id and channel category, all three needed to pick
                // one article's comments.
                dataSource.commentDao.getTopLevelComments(sourceArticle.id, sourceArticle.channelId, sourceArticle.channelCategory)
                    .map<Any>(CommentsPageMapper(this, 0))
                    .mapByPage(CommentsPageMapper(this, 1))
                    .toLiveData(config)
            } else {
                null
            }
        } else if (dataSource != null) {
            val comment = (context as CommentContext).comment
            // The thread query also takes the comment id, so the list holds that comment and its
            // replies.
            dataSource.commentDao.getCommentThread(comment.articleId, comment.channelId, comment.channelCategory, comment.id)
                .map<Any>(CommentsPageMapper(this, 2))
                .mapByPage(CommentsPageMapper(this, 3))
                .toLiveData(config)
        } else {
            null
        }
    }
    val rendererLazy = lazy(CommentsLazyProvider(this, 1))
    private val screenType = PageType.COMMENTS

    /**
     * Declared after comments, so the paged list already exists when the first load runs.
     */
    init {
        emptyVisible.update(false)
        // Comment threads and articles without comments skip the startup refresh and its spinner.
        if (!isCommentContext && commentCount > 0) {
            loadComments(true)
        }
    }

    /**
     * Declared after init, so this value is still null while the init block runs.
     */
    val commentUpdates = if (isCommentContext) {
        val comment = (context as CommentContext).comment
        context.database().commentDao().observeCommentThread(comment.id, comment.channelId, comment.channelCategory)
    } else if (article != null) {
        context.database().commentDao().observeArticleComments(article.id, article.channelId, article.channelCategory)
    } else {
        null
    }

    override fun getCurrentContent(): PageViewEventData? {
        if (isCommentContext) {
            val id = (context as CommentContext).comment.id.toString()
            return PageViewEventData(ContentType.COMMENT, id)
        }
        val articleContext = articleContext
        if (articleContext != null) {
            val id = articleContext.articleDetail.article.id.toString()
            return PageViewEventData(ContentType.ARTICLE, id)
        }
        return null
    }

    override fun getCurrentPage(): PageType {
        return screenType
    }

    fun refreshTitle() {
        // Adds the IO dispatcher to the scope's own context, so the job is still cancelled with
        // the view model.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            if (context.channelData.remoteFeature.isEnabled()) {
                val articleContext = articleContext
                if (articleContext != null) {
                    context.services.notificationRepository.fetchByArticleId(articleContext.articleDetail.article.id)
                }
            }
            trackPageView(context.analytics)
        }
        // Falls back to the localized comments title when there is no article.
        val title = article?.title ?: context.localizer.get(StringKey.COMMENTS_TITLE)
        topBar.update(app.topbar.navigationBarConfig(styleState, title))
        // Runs at once and does not wait for the launched notification fetch or page-view
        // tracking. GUESS: it tells the app around it that this pushed screen hides the tab bar
        // (ScreenLoader.onActive), not the app's content refresh: that refresh stores every
        // article again (INSERT OR REPLACE), whose ON DELETE CASCADE drops the comments this
        // screen has just synced.
        context.getScreen().onActive()
    }

    /** The top bar events the comments fragment observes (TrackedViewModel.liveEvents). */
    val topBar get() = liveEvents

    val mentionSearchModel: MentionSearchModel
        get() = mentionSearchModelLazy.value as MentionSearchModel

    /** The mention search model under the name the comment input's observers read it by (CommentsObserverSetup, CommentsObserver, CommentsFragment). */
    fun getProfile(): MentionSearchModel = mentionSearchModel

    fun loadComments(showRefreshing: Boolean): Job {
        // Returns the job so callers can wait for the refresh or cancel it.
        return viewModelScope.launch(viewModelScope.coroutineContext) {
            if (showRefreshing) {
                refreshing.update(true)
            }
            withContext(Dispatchers.IO) {
                try {
                    dataSource?.refresh()
                } catch (e: Throwable) {
                    article?.id
                    if (isEnabled((context.application.component.module as AppModule).errorAlerts)) {
                        context.appController.showAlert(
                            AlertParamsFactory.create(
                                AlertParams.FACTORY,
                                context.localizer,
                                StringKey.UNKNOWN_ERROR_TITLE,
                                StringKey.UNKNOWN_ERROR_MESSAGE
                            )
                        )
                    }
                } finally {
                    // Runs on success and on failure, so the spinner never stays on after a
                    // refresh.
                    refreshing.update(false)
                }
            }
        }
    }

    fun syncProfiles() {
        val tracked: MutableSet<String> = trackedProfiles
        // Skips the collection update when nothing pending is new; duplicates cost nothing because
        // both are sets.
        if (!tracked.containsAll(pendingProfiles)) {
            tracked.addAll(pendingProfiles)
            viewModelScope.launch {
                val manager = (context.application.component.module as AppModule).profileCollectionManager
                val profiles = trackedProfiles
                val collection = context.database().profileCollectionDao().get()
                // Passes the full tracked set, not only the new profiles.
                manager.updateCollection(profiles, collection)
            }
        }
    }

    // Members the comment thread binding (ThreadDetailBinding) reads: its pull-to-refresh calls
    // load(false) = loadComments, and its list observes the paged comments.
    fun load(showRefreshing: Boolean): Job = loadComments(showRefreshing)
    @JvmField val cells = comments

    // Members the comments screen's observers read (CommentsObserverSetup, CommentsObserver): the paged comments feed,
    // whose first update scrolls to the selected comment, and the last list position the grid reported.
    @JvmField val commentsFeed: LiveData<*>? = comments
    @JvmField var lastPosition: Int? = null

    // Members the comments screen's setup (CommentsObserverSetup) reads under other names: load() is refreshTitle,
    // which nothing else calls (the setup runs it before observing: top bar, notification fetch, page view);
    // commentsObserver is the comment count (commentUpdates, null without an article), whose rise past the last
    // position re-arms the grid (CommentsObserver kind 0); replyText is the draft put into the input, which the
    // comment menu's edit item sets (as errorState) and CommentsObserver kind 1 writes into the input.
    fun load() = refreshTitle()
    @JvmField val commentsObserver: LiveData<Int>? = commentUpdates
    @JvmField val replyText: MutableLiveData<Any> = errorState

    /**
     * The comment being edited, as the submit reads and clears it (CommentSubmitter): the comment context the
     * comment menu's edit item sets (commentContext).
     */
    var editingComment: CommentContext?
        get() = commentContext
        set(value) {
            commentContext = value
        }

    // The comment input's state, under the names the comment thread binding (ThreadDetailBinding) and its send
    // button (ActionClickListener2 kind 0) read it:
    // - commentText: the input's current text, which its text watcher (ClickHandler kind 27) keeps here and the
    //   send button posts;
    // - inputEnabled: whether the send button may submit; it turns it off while a submit runs and the submit
    //   block (CommentSubmitter) turns it back on;
    // - canSend: whether the send button shows as active (else half transparent). Guess: the text is not blank,
    //   the same test the send button makes before it submits;
    // - draftText / replyTo: the draft the input shows, which is replyText (the comment menu's edit item puts the
    //   comment's text there, CommentsObserver focuses the input on it); the send button clears it as replyTo,
    //   which empties the input once the text is captured;
    // - sendDescription: the send button's content description (rendererLazy, CommentsLazyProvider kind 1).
    @JvmField var commentText: CharSequence? = null
    @JvmField val inputEnabled = MutableLiveData(true)
    @JvmField val canSend = MutableLiveData(false)
    @JvmField val draftText: LiveData<Any> = errorState
    @JvmField val replyTo: MutableLiveData<Any> = errorState
    @JvmField val sendDescription = rendererLazy

    /** The comment input's text watcher (ClickHandler kind 27): keeps the text and whether it can be sent. */
    fun onCommentTextChanged(text: CharSequence?) {
        commentText = text
        canSend.value = text != null && text.isNotBlank()
    }
}
