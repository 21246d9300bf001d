package app.channels

import taxonomy.TaxonomyIndex as CachedConfig
import taxonomy.TaxonomyRepository as ConfigCache
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.CoreDatabase
import app.config2.ConfigResolver
import app.i18n.Localizer
import app.i18n.StringResolver
import navigation.AppNavigator
import app.profile.ProfileStore
import androidx.lifecycle.map

abstract class ContextNode(@JvmField val settings: ContextNode?) {

  val lazyComponents = lazy { AppComponents(this) }

  /** The parent context, under the name most callers read it by. */
  @JvmField val parent: ContextNode? = settings

  /** The parent context (parent), as ConversationFlowHolder reads it from Java. */
  fun getParent(): ContextNode? = parent

  /**
   * What the node builds lazily over itself (lazyComponents): the web plugin screens read the root's services
   * from it (getComponent().holder.value, PluginBridge, PageEventListener, Base64FileSaver).
   */
  fun getComponent(): AppComponents = lazyComponents.value

  open fun isRoot(): Boolean = false

  fun getLocaleSettings(): app.style.ImageVariantSettings = rootContext.appServices.imageSettings

  fun getCacheSettings(): analytics.SyncTask = rootContext.appServices.appViewModel.analytics
  fun getPreferences(): app.core2.UiEventSender = rootContext.appServices.authStore
  fun getDownloadState() = rootContext.source.extra as app.config.RemoteConditionEvaluator

  // The topmost context reached by following the parent chain.
  val rootContext: RootNode
    get() = generateSequence(this) { it.settings }.last() as RootNode

  fun getAccess(): AppNavigator = AppNavigator(rootContext)

  fun getClock(): app.egl.AppComponents = rootContext.appServices.remoteClient

  /** The navigator (getAccess()), under the name the bindings call it by. */
  fun getNavigator(): AppNavigator = getAccess()

  /** The root node, whose holder is the app controller (MediaPickerLambda, DialogChoiceListener). */
  fun appHolder(): RootNode = rootContext

  /** The root node under the name UrlPolicy reads it by (getHostScreen().scope.services). */
  fun getHostScreen(): RootNode = rootContext

  /** The root node under the name the table builders read it by (TableSectionProvider: session.appContext()). */
  fun appContext(): RootNode = rootContext

  /** The app-wide view model (PluginBridge/PageEventListener read its webViewUrls). */
  fun viewModel(): app.core2.AppViewModel = rootContext.appServices.appViewModel
  fun appViewModel(): app.core2.AppViewModel = viewModel()

  /** The image lookups as the profile bindings read them: the channel data. */
  fun getImageStore(): ConfigResolver = getChannelData()
  fun getImageResolver(): ConfigResolver = getChannelData()

  /** The remote condition evaluator (getDownloadState()), under the name the bindings call it by. */
  fun getConditions(): app.config.RemoteConditionEvaluator = getDownloadState()

  open val title: String?
    get() = null

  /** title, under R8's getter name its Java and Kotlin callers use. */
  fun getTitle3(): String? = title

  open val shareData: ContextParcelable?
    get() = null

  fun getChannelData(): ConfigResolver = rootContext.source.secondary as ConfigResolver

  /** The channel data under the name ConfigValueSupplier reads the layout and behaviour configs by. */
  fun getConfigResolver(): ConfigResolver = getChannelData()

  /** The channel data as ChannelRuleFilter reads its event window (getConfigHolder().getEventWindow()). */
  fun getConfigHolder(): app.config2.ConfigHolder = app.config2.ConfigHolder(getChannelData())

  fun getCurrentProfile() = getProfileState().value as ProfileStore?

  fun getProfileState() = getNetworkState().profile

  fun getDatabase(): CoreDatabase = rootContext.appServices.appViewModel.database

  /**
   * Whether the signed-in profile holds a bookmark for the feature's article, following the
   * profile state (ArticleBookmarkFeature.bookmarkState; false with no profile or no article).
   */
  fun observeBookmarkState(feature: app.feature.ArticleBookmarkFeature): androidx.lifecycle.LiveData<Boolean> =
    getProfileState().map { profile ->
      val article = feature.article
      article != null && profile?.getBookmark(article.id.toString()) != null
    }

  fun database(): CoreDatabase = getDatabase()

  // Kotlin callers read these as properties too.
  @get:JvmName("accessProperty") val access get() = getAccess()
  @get:JvmName("localeSettingsProperty") val localeSettings get() = getLocaleSettings()
  @get:JvmName("cacheSettingsProperty") val cacheSettings get() = getCacheSettings()
  @get:JvmName("preferencesProperty") val preferences get() = getPreferences()
  @get:JvmName("downloadStateProperty") val downloadState get() = getDownloadState()
  @get:JvmName("clockProperty") val clock get() = getClock()
  @get:JvmName("currentProfileProperty") val currentProfile get() = getCurrentProfile()
  @get:JvmName("profileStateProperty") val profileState get() = getProfileState()
  @get:JvmName("sessionStateProperty") val sessionState get() = getSessionState()
  @get:JvmName("networkStateProperty") val networkState get() = getNetworkState()
  @get:JvmName("platformServicesProperty") val platformServices get() = getPlatformServices()
  @get:JvmName("playerManagerProperty") val playerManager get() = getPlayerManager()

  val database: CoreDatabase
    @JvmName("databaseProperty") get() = getDatabase()

  val channelData: ConfigResolver
    @JvmName("channelDataProperty") get() = getChannelData()

  open fun getParentPlayer(): androidx.lifecycle.LiveData<*>? = null

  open fun getCurrentPlayer(): androidx.lifecycle.LiveData<*>? = null

  fun getSessionState(): Localizer = getChannelData().createSettings()

  val localizer: Localizer
    get() = getSessionState()

  fun localizer(): Localizer = getSessionState()

  fun getStringResolver(): StringResolver = StringResolver(getSessionState())

  fun getTranslator(): StringResolver = getStringResolver()

  /** The string resolver under the name ActionDispatcher's menu reads it by. */
  fun translations(): StringResolver = getStringResolver()

  val strings: StringResolver
    get() = getStringResolver()

  /** The translations as a field, as LoginButtonsBindingImpl reads them (translations.getTranslator()). */
  @JvmField val translations: app.locale.TranslationSource = app.locale.TranslationSource(this)

  @JvmField var active = false

  /**
   * The node's kind as the "contextual" config sections key it (ConfigResolver.resolveInContext): EmptyStateProvider's
   * default kind, ARTICLE, CHANNEL, COMPONENT or SEARCH_ENGINE by the node's class, null for the others.
   * (ChannelContext's own `type` is the channel's type string, hence this name.)
   */
  @JvmField val contextType: Lazy<ContextType?> = lazy { app.quiz.EmptyStateProvider(28, this).invoke() as ContextType? }

  /** The parent context a selection handler copies from its screen's node onto the chosen row's node (MessageActions cases 1/5/default and the profile case); nothing in the tree reads it back. */
  @JvmField var parentContext: ContextNode? = null

  /**
   * The app's screen loader (ScreenLoader): told on each load whether this node hides the tab bar
   * (active), and running the content refresh whose state the tab screens' refresh spinners show.
   */
  fun getScreen(): ScreenLoader = rootContext.appServices.appViewModel.screenLoader

  // getScreen() under the names its other callers use (PluginTab, TitledPageComponent and
  // MessageMediaLoader, FeedSettings).
  fun getChrome(): ScreenLoader = getScreen()
  fun getController(): ScreenLoader = getScreen()
  fun getFeed(): ScreenLoader = getScreen()

  fun getNetworkState(): messaging.ServiceMonitor = rootContext.appServices.networkMonitor


  fun getPlatformServices(): app.timeline.ArticleRepository = rootContext.appServices.timelineClient

  fun getPlayerManager() = rootContext.appServices.appViewModel.scheduleRepository

  /**
   * Defaults to equality, so subclasses may widen what counts as the same context.
   */
  open fun isSameContext(other: ContextNode?): Boolean = this == other

  fun loadCachedConfig(): CachedConfig? {
    val cacheManager = rootContext.appServices.taxonomyRepository.changeListener
    // The parsed cache is kept in memory, so the file is read at most once while the stored value
    // is non-null.
    return cacheManager.cachedValue as CachedConfig? ?: runCatching {
      cacheManager.file.let { file ->
        file.runCatching {
          // A missing or unreadable file yields null rather than an error.
          if (exists()) readText() else null
        }.getOrNull()
          ?.let { jsonString -> ConfigCache.ADAPTER.fromJson(jsonString) as List<*>? }
          ?.let { CachedConfig(it) }
      }.also {
        // A null result is stored too, which leaves the next call free to try the file again.
        cacheManager.cachedValue = it
      }
    }.getOrNull()
  }

  /*
   * The services as the chat callers read them from a context node (h14): dataManager() and network are the root's
   * AppServices, whose conversationRepository()/conversationApi() hand out the chat's one ConversationRepository.
   */
  fun dataManager(): app.core2.AppServices = rootContext.appServices
  val network: app.core2.AppServices
    get() = rootContext.appServices

  /**
   * The article this node stands under: the nearest ArticleCell on the parent chain, itself included
   * (CommentSyncRepository, built by DataLoaderThunk 8 over the cell, keeps its article detail).
   */
  fun getCurrentArticle(): com.renmetix.androidcore.engine.timeline.ArticleDetail =
    generateSequence(this) { it.settings }.filterIsInstance<ArticleCell>().first().articleDetail

  /** The analytics sender (AppServices.analytics) that queues the comment events for inbox.py (CommentSyncRepository). */
  fun getActionExecutor(): analytics.SyncTask = rootContext.appServices.analytics

  /** The UI event sender (getPreferences(): AppServices.authStore) under the name its dialog callers use. */
  fun getUiEventSender(): app.core2.UiEventSender = getPreferences()

  /** The UI event sender as the dialog callers read it (alertPresenter / alertPresenter()). */
  fun alertPresenter(): app.core2.UiEventSender = getUiEventSender()
  @get:JvmName("alertPresenterProperty") val alertPresenter get() = getUiEventSender()

  /** The remote condition evaluator (getConditions()) as the property its Kotlin readers name. */
  @get:JvmName("conditionsProperty") val conditions get() = getConditions()
}

/** title, as the property its Kotlin readers name it (getTitle3() stays the member Java and the other Kotlin callers use). */
val ContextNode.title3: String?
  get() = getTitle3()

