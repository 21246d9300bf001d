package app.magazine.paging

import analytics.PageType
import analytics.SyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.util.performSuspending
import app.cache.channel.ChannelPlatformQuery
import app.article.ArticleItem
import app.article.model.ArticleAuthorDetails
import app.article.ui.ContentConverter
import app.channels.ChannelContext
import app.core2.AppServices
import app.events.TrackedViewModel
import app.feature.ImageUploadConfig
import app.feature.PlatformChannelCheck
import app.navigation.NavigationBarConfig
import app.spacing.MagazineViewConfig
import com.renmetix.androidcore.engine.database.models.FilteredChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Paged magazine (grid) of one channel's articles. Subclasses change how an article becomes a
 * cell (buildArticleSourceTags), the style, the toolbar and the list type.
 */
open class MagazineViewModel(
    @JvmField val channelContext: ChannelContext,
    @JvmField val params: Map<String, Any?>?
) : TrackedViewModel(channelContext) {

    /** The channel context as the node the style, navigation and player manager read. */
    @JvmField val context: ChannelContext = channelContext

    @JvmField val services: AppServices = channelContext.rootContext.appServices

    /** Items from the player manager; replaced when their fingerprint (lastKey) changes. */
    @JvmField var items: List<Any?> = emptyList()
    @JvmField var lastKey: String? = null

    /** Author ids seen on the current pages, and those already sent for loading. */
    @JvmField val pendingAuthorIds = LinkedHashSet<String>()
    @JvmField val knownAuthorIds: MutableSet<String> = LinkedHashSet()

    /** Profiles to add to the main profile collection on the next refresh. */
    val pendingProfiles: MutableList<Any?> = ArrayList()
    var profilesMainCollection: Any? = null

    /** Pages loaded and pages requested while the view is shown. */
    val loadedPages: MutableSet<Int> = LinkedHashSet()
    val pendingPages: MutableSet<Int> = LinkedHashSet()

    val imageConfig: Lazy<ImageUploadConfig> = lazy { ViewModelSupplier(this, 3).invoke() as ImageUploadConfig }
    private val toolbarHolder: Lazy<Any?> = lazy { ViewModelSupplier(this, 0).invoke() }
    private val boundaryCallback: Lazy<Any?> = lazy { ViewModelSupplier(this, 2).invoke() }

    /** The latest state (createState), set on the main thread by StateUpdateCoroutine. */
    @JvmField val stateFlow = MutableLiveData<Any?>(null)

    /** Page list of the channel's articles, each mapped to its cell. */
    @JvmField val listData: LiveData<PagedList<Any>> = buildList()
    @JvmField val cellData: LiveData<PagedList<Any>> = listData
    @JvmField val cells: LiveData<PagedList<Any>> = listData

    @JvmField val loading = MutableLiveData(false)

    /**
     * The time of the last finished refresh, which redraws the grid's cells (SwitchLambda 6-8 take it as a Long),
     * under the names the three screens' collectors read it by; null until a refresh finishes.
     */
    @JvmField val refreshTime = MutableLiveData<Long?>(null)
    @JvmField val titleField: LiveData<Long?> = refreshTime
    @JvmField val contentData: LiveData<Long?> = refreshTime
    @JvmField val stateData: LiveData<Long?> = refreshTime

    /** The screen's params as a LiveData, under the names the collectors observe with CellBindingLambda 4 (a map). */
    @JvmField val loadingField: LiveData<Map<String, Any?>?> = MutableLiveData(params)
    @JvmField val statusData = loadingField
    @JvmField val countData = loadingField
    @JvmField val refreshing = MutableLiveData(false)
    /** GUESS: the new-post FAB shows when the channel has a reporter source the user may write to (PlatformChannelCheck, else unused). */
    @JvmField val fabVisible: LiveData<Boolean> = liveData { emit(PlatformChannelCheck(imageConfig.value).invoke()) }

    @Suppress("UNCHECKED_CAST")
    private fun buildList(): LiveData<PagedList<Any>> {
        val channel = channelContext.channel
        val factory = channelContext.getDatabase().articleDao()
            .pagedArticles(channel.id, channel.category) as DataSource.Factory<Int, ArticleAuthorDetails>
        val mapped = factory.map { ArticleAuthorMapper(this, 0).apply(it) }
            .mapByPage { ArticleAuthorMapper(this, 1).apply(it) as List<Any> }
        val config = PagedList.Config.Builder().setPageSize(30).setPrefetchDistance(10)
            .setEnablePlaceholders(false).build()
        return LivePagedListBuilder(mapped, config)
            .setBoundaryCallback(boundaryCallback.value as PagedList.BoundaryCallback<Any>?)
            .build()
    }

    /** The refresh time the grid's cells were last redrawn for (SwitchLambda 6-8). */
    private var acceptedRefreshTime: Long? = null

    /**
     * Whether a refresh time should redraw the grid's cells (SwitchLambda 6-8): GUESS, a time is
     * accepted once, when it differs from the last accepted one, so a re-emitted time does not redraw.
     */
    fun acceptRefresh(time: Long): Boolean {
        if (acceptedRefreshTime == time) return false
        acceptedRefreshTime = time
        return true
    }

    open fun getStyle(): MagazineViewConfig = MagazineViewConfig(channelContext, params)

    fun getViewConfig(): MagazineViewConfig = getStyle()

    fun getConfig(): MagazineViewConfig = getStyle()

    open fun getToolbar(): NavigationBarConfig = toolbarHolder.value as NavigationBarConfig

    open fun getListType(): PageType = PageType.GENERAL

    /** Builds the cell of one article in the given style; magazine cells take no click handler. */
    open fun buildArticleSourceTags(articleAuthorDetails: ArticleAuthorDetails, style: MagazineViewConfig): ArticleItem =
        ContentConverter.create(articleAuthorDetails, channelContext).build(style, null, null)

    /** The article mapper's name for buildArticleSourceTags. */
    fun mapArticle(articleAuthorDetails: ArticleAuthorDetails, style: MagazineViewConfig): ArticleItem =
        buildArticleSourceTags(articleAuthorDetails, style)

    /** Loads the next data: user data, the page view event and the state. */
    @JvmName("load")
    suspend fun loadPage() {
        viewModelLoadCoroutine()
    }

    fun load() {
        viewModelScope.launch { loadPage() }
    }

    /** Refreshes the channel data (pull to refresh). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            profileCollectionCoroutine()
            refreshTime.postValue(System.currentTimeMillis())
        }
    }

    /** Sends the page view event of this screen. */
    suspend fun loadSync(sync: SyncTask): Any? =
        trackPageView(sync)

    suspend fun loadState(): Any? = withContext(Dispatchers.Main) { createState() }

    fun createState(): Any? = listData.value

    fun awaitState(): LiveData<Any?> = stateFlow

    /** Number of the channel's articles held in the database (the boundary callback's offset). */
    suspend fun countDataSourceArticles(): Int = countArticles(this)

    /** Removes a filtered channel's articles once its screen is left. */
    suspend fun clearFilteredChannel() {
        val channel = channelContext.channel
        if (channel is FilteredChannel) {
            withContext(Dispatchers.IO) { channelContext.getAppViewModel().refreshChannel(channel) }
        }
    }

    companion object {
        @JvmStatic
        suspend fun countArticles(viewModel: MagazineViewModel): Int {
            val channel = viewModel.channelContext.channel
            // ChannelPlatformQuery kind 4: COUNT(*) of the channel's sorted articles (the DAO's count query).
            return performSuspending(viewModel.channelContext.getDatabase(), true, false,
                ChannelPlatformQuery(4, channel.id, channel.category)) as Int
        }
    }
}
