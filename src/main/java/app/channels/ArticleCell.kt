package app.channels

import androidx.lifecycle.map
import app.article.ArticleItem
import app.article.CellType
import app.article.FlexArticleCell
import app.article4.ArticleMetaProvider
import app.style.CardStyleResolver
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.timeline.ArticleDetail

/**
 * Context of one article below its channel (or other parent). Subclasses give the social, author
 * and agenda kinds their own cells, titles and template parameters.
 */
open class ArticleCell(
    /** Replaced (not mutated) when the article or its author profile is reloaded (DetailMapper). */
    @JvmField var articleDetail: ArticleDetail,
    parent: ContextNode,
) : ContextNode(parent) {

    open fun getCellType(): CellType = CellType.ARTICLE

    open fun getTitleText(): String? = articleDetail.article.title

    override val title: String?
        get() = getTitleText()

    /** Name of the style section the article's cells read. */
    open fun getStyleName(): String = "article"

    /** Values the article's templates can use. */
    open suspend fun buildParams(sectionData: ArticleMetaProvider): Map<String, Any?> {
        val article = articleDetail.article
        return mapOf(
            "id" to article.id,
            "title" to getTitleText(),
            "intro" to article.intro,
            "content" to article.content,
            "authorName" to article.authorName,
            "link" to article.link,
            "sourceId" to article.sourceId,
        )
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewForItem(
        sectionData: CardStyleResolver,
        params: Map<*, *>?,
        fallback: ((Any?, Any?) -> Any?)?,
    ): ArticleItem = FlexArticleCell(this, params as Map<kotlin.reflect.KProperty<Any>, Any>?, fallback)

    override fun isSameContext(other: ContextNode?): Boolean =
        other is ArticleCell && other.articleDetail.article.id == articleDetail.article.id

    override val shareData: ContextParcelable?
        get() = ContextParcelable(ContextType.ARTICLE, articleDetail.article, settings?.shareData, active)

    /** The article detail as the cell bindings read it (ArticleCellBinding: cell.content.getArticle()). */
    val content: ArticleDetail get() = articleDetail

    /** The article detail under the other names its callers read it by. */
    val data: ArticleDetail get() = articleDetail
    val articleData: ArticleDetail get() = articleDetail
    val item: ArticleDetail get() = articleDetail
    val entry: ArticleDetail get() = articleDetail
    val detail: ArticleDetail get() = articleDetail

    /** Set once the detail pager has made the article's detail fragment (ArticleDetailPagerAdapter). */
    @JvmField var fragmentCreated: Boolean = false

    /** Set once the article has been opened from its cell (NavigateOrFallback). */
    @JvmField var opened: Boolean = false

    /** Set when a settings module opens the article (SettingsItemAction kind 2), before it is opened. */
    @JvmField var openedFromSettings: Boolean = false

    /** The link the article is shared under: its link passed through the share-url policy. */
    fun getShareLink(): String? = articleDetail.article.link?.let { app.config.UrlPolicy.buildShareLink(it, this) }

    /** The context parcel a navigation to the article carries (shareData). */
    fun getDestination(): ContextParcelable? = shareData

    /** The nearest channel among the cell's parents, or null when none is a channel. */
    fun findChannelParent(): ChannelContext? =
        generateSequence(settings) { it.settings }.firstOrNull { it is ChannelContext } as ChannelContext?

    /** Whether the article carries a work UUID. */
    fun hasWorkUuid(): Boolean = articleDetail.article.workUUID != null

    /**
     * Set while the reporter post's discard runs (DialogClickHandler kind 8 sets it before LoadItemJob cancels the
     * post's work and deletes its rows; LoadItemJob clears it again when that fails): the reporter post cell's
     * binding (ArticleCellBinding2, through FlexReporterPostCell.pending) draws the cell at half opacity meanwhile,
     * and its progress bar offers no second discard (ActionClickListener).
     */
    @JvmField val pending = androidx.databinding.ObservableField(false)

    // The article's lazily made features, each built by its DataLoaderThunk variant: 4 the
    // header node (MiscNode, read as headerLazy by FlexArticleCell), 9 the bookmark feature
    // (ArticleBookmarkFeature, getFeatureFlag), 10 the like feature (ModeFeature, menuLazy).
    @JvmField val headerLazy: Lazy<Any?> = lazy { app.article2.DataLoaderThunk(this, 4).invoke() }
    @JvmField val menuLazy: Lazy<Any?> = lazy { app.article2.DataLoaderThunk(this, 10).invoke() }
    private val bookmarkFeatureLazy: Lazy<Any?> = lazy { app.article2.DataLoaderThunk(this, 9).invoke() }

    /** The article's comment store (DataLoaderThunk 8: CommentSyncRepository), CommentsViewModel's data source. */
    internal val commentRepository: app.comments2.CommentSyncRepository by lazy {
        app.article2.DataLoaderThunk(this, 8).invoke() as app.comments2.CommentSyncRepository
    }

    /**
     * The article's comment count (DataLoaderThunk 7, from the article's numberOfComments, 0 when
     * unknown): the comment bar shows it (ContentConverter); CommentSubmitter raises it ahead of a
     * post and CommentCountUpdater lowers it after a delete.
     */
    @Suppress("UNCHECKED_CAST")
    val commentCount: androidx.lifecycle.MutableLiveData<Int?> by lazy {
        app.article2.DataLoaderThunk(this, 7).invoke() as androidx.lifecycle.MutableLiveData<Int?>
    }

    /**
     * The article's reaction count (DataLoaderThunk 5, from the article's numberOfReactions, 0 when unknown): the
     * modern like toggle shows it and, while above 0, opens the list of who reacted; the like toggle's writes move it.
     */
    @Suppress("UNCHECKED_CAST")
    val reactionCount: androidx.lifecycle.MutableLiveData<Int?> by lazy {
        app.article2.DataLoaderThunk(this, 5).invoke() as androidx.lifecycle.MutableLiveData<Int?>
    }

    /**
     * [commentCount] under the name DetailMapper refreshes it by (from the reloaded article's
     * numberOfComments) and BackgroundTaskRunner reads it back when it writes the article rows.
     */
    val likeState: androidx.lifecycle.MutableLiveData<Int?>
        get() = commentCount

    /**
     * The user's own reaction to the article (DataLoaderThunk 6, from the article's myReaction;
     * null when none): the like toggle (DataLoaderThunk 1 and 2) removes it when set, and the
     * reactions list (DorlaLioLoader) puts the user first with it.
     */
    @Suppress("UNCHECKED_CAST")
    val bookmarkState: androidx.lifecycle.MutableLiveData<String?> by lazy {
        app.article2.DataLoaderThunk(this, 6).invoke() as androidx.lifecycle.MutableLiveData<String?>
    }

    // The comments (11) and share (13) features, read only to know whether their actions show.
    private val commentsFeatureLazy: Lazy<Any?> = lazy { app.article2.DataLoaderThunk(this, 11).invoke() }
    private val shareFeatureLazy: Lazy<Any?> = lazy { app.article2.DataLoaderThunk(this, 13).invoke() }

    /**
     * Whether the cell may show action in its bars (FlexArticleCell, FlexSocialPostCell): like,
     * bookmark, comments and share only while their feature's remote config leaves it enabled; the
     * labels, the context menu and edit as the style lists them.
     */
    fun canShowAction(action: app.article2.ArticleAction): Boolean = when (action) {
        app.article2.ArticleAction.LIKE, app.article2.ArticleAction.LIKE_MODERN ->
            (menuLazy.value as app.feature.FeatureBase).isEnabled()
        app.article2.ArticleAction.BOOKMARK -> getFeatureFlag().isEnabled()
        app.article2.ArticleAction.COMMENTS -> (commentsFeatureLazy.value as app.feature.FeatureBase).isEnabled()
        app.article2.ArticleAction.SHARE -> (shareFeatureLazy.value as app.feature.FeatureBase).isEnabled()
        else -> true
    }

    fun getFeatureFlag(): app.feature.ArticleBookmarkFeature = bookmarkFeatureLazy.value as app.feature.ArticleBookmarkFeature

    /** The remote configuration the article's features read (getChannelData). */
    fun getConfig(): app.config2.ConfigResolver = getChannelData()

    /** createViewForItem under the name the list and magazine view models call. */
    fun build(style: CardStyleResolver, params: Map<*, *>?, listener: ((Any?, Any?) -> Any?)?): ArticleItem =
        createViewForItem(style, params, listener)

    /** The article's rendering state the detail screen resumes and pauses (ArticleDetailSetupJob, FullscreenChromeClient). */
    private val renderer = ArticleRenderer()

    fun getRenderer(): ArticleRenderer = renderer

    /**
     * One-shot signal that closes the article's detail screen: ArticleDetailSetupJob observes it
     * and navigates up. Guess: set when the article is gone; nothing in this version sets it yet.
     */
    @JvmField val liveData = app.events.DispatchOnceLiveData()

    /**
     * Whether the article counts as read, as the cell bindings observe it for their unread dot
     * (ArticleCellBinding, ArticleDateBinding2, ArticleCardBinding: a null or false value shows the
     * dot). Guess: the article entity has no read flag, so read means no unread new-article
     * notification for it is stored (RoomQueryCallable kind 15, which nothing else builds); it
     * follows the contentnotification table as the notification centre marks them read.
     */
    @JvmField val readState: Lazy<androidx.lifecycle.LiveData<Boolean>> = lazy {
        getDatabase().contentNotificationDao().database.invalidationTracker.createLiveData(
            arrayOf("contentnotification"), true, app.article5.RoomQueryCallable(articleDetail.article.id, 15)
        ).map { unread: Any? -> (unread as List<*>?).isNullOrEmpty() }
    }

    companion object {
        /**
         * The body of buildParams in the static form its compiled continuation
         * (ArticleNodeLoadContinuation) resumes.
         */
        @JvmStatic
        suspend fun loadArticleQuery(cell: ArticleCell, sectionData: ArticleMetaProvider?): Map<String, Any?> =
            cell.buildParams(sectionData!!)

        /**
         * Builds the cell for the style; bit 2 of mask drops the source anchor and bit 4 the image
         * chooser, as when the caller leaves them out.
         */
        @JvmStatic
        fun create(cell: ArticleCell, style: CardStyleResolver, sourceAnchor: Map<*, *>?, mask: Int): ArticleItem =
            cell.createViewForItem(style, if (mask and 2 != 0) null else sourceAnchor, null)

        /** create under R8's default-arguments name its Java callers use. */
        @JvmStatic
        @JvmName("create\$default")
        fun createDefault(cell: ArticleCell, style: CardStyleResolver, sourceAnchor: Map<*, *>?, mask: Int): ArticleItem =
            create(cell, style, sourceAnchor, mask)

        /**
         * The cell of the kind the article's channel and source call for, below parent
         * (ContentConverter.createItemForArticle), as ResolveArticleLinkCoroutine makes it.
         */
        @JvmStatic
        fun onPutChannel(articleDetail: ArticleDetail, parent: ContextNode): ArticleCell =
            app.article.ui.ContentConverter.createItemForArticle(articleDetail, parent)

        /** The same default-arguments form, under the name ResultCallbackA calls. */
        @JvmStatic
        fun createViewForItemDefaults(cell: ArticleCell, style: CardStyleResolver, sourceAnchor: Map<*, *>?, mask: Int): ArticleItem =
            create(cell, style, sourceAnchor, mask)
    }
}
