/*
 * Holds the navigation screen's state: the selected tab restored from saved state, loading flags,
 * and LiveData derived from the config store and the session holder.
 * fetchTabContent(ConfigResolver) creates a session through the ApiClientFactory and wraps it in a
 * RootNode. It publishes that node as a TabBarStyle on navigationEvents, then runs
 * LoadTabContentCoroutine on the IO dispatcher. refreshIfNeeded starts RefreshTabsCoroutine only
 * when its guards pass. resolveParentContent turns a tab's params into the content node that the
 * tab shows.
 */
package app.navigation2

import app.channels.getChannelData
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.binding.BindingField
import app.channels.ArticleQuery
import app.channels.ChannelContext
import app.channels.ContextNode
import app.channels.RootNode
import app.config.ApiClientFactory
import app.config.FullRefreshResult
import app.config2.ConfigResolver
import app.core2.AppServices
import app.i18n.Localizer
import app.navigation2.OwnerLazyProvider as NavigationLazyValues
import app.navigation2.ViewModelActionHandler as NavigationMapper
import app.events.TrackedViewModel
import app.mapping.StateMapper
import app.style.TabBarStyle
import app.util.DefaultValueFactory
import com.renmetix.androidcore.content.tabs.TabJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class NavigationViewModel(
    @JvmField val contentSource: ApiClientFactory,
    @JvmField val appComponents: AppServices,
    val savedStateHandle: SavedStateHandle
) : TrackedViewModel(null) {

    /**
     * While this is null, refreshIfNeeded returns without launching anything.
     */
    @JvmField var tabRouter: FullRefreshResult? = null
    @JvmField val sessionState = appComponents.sessionHolder

    /**
     * Prefers the localizer of the session's config; only when no config exists does it build a
     * Localizer from the lazily computed fallback maps.
     */
    fun getHeaderState(): Localizer {
        (sessionState.i as ConfigResolver?)?.let { return it.createSettings() }

        // These unchecked casts assume the lazy values hold maps. Reading .value computes each one
        // on first use.
        val headerLocale = fallbackHeaderMap.value as Map<String, Any?>
        val languageConfig = fallbackDefaultMap.value as Map<String, Any?>
        return Localizer(null, headerLocale, languageConfig, null)
    }

    /**
     * Set for the whole of fetchTabContent(ConfigResolver), including the IO load.
     */
    val isLoading5 = ObservableBoolean(false)
    val isBusy = ObservableBoolean(false)
    val navigationEvents = BindingField<TabBarStyle>()
    /**
     * Read from saved state under SELECTED_TAB, so it is null on a fresh start. selectedTab
     * returns this same instance.
     */
    val tabSelection = MutableLiveData(savedStateHandle.get<Int>("SELECTED_TAB"))
    val selectedTab get() = tabSelection
    @JvmField val tabSelectionSource = MutableLiveData(emptyList<tabs.IconImageResult>())
    val pendingSelectionLive = MutableLiveData<String>()
    val pendingSelection get() = pendingSelectionLive

    // The index selects which value the shared factory produces
    val lazyContentDeps = lazy(NavigationLazyValues(this, 3))

    @JvmField val loadingState = MediatorLiveData<FullRefreshResult>()

    @JvmField val pendingTabs = LinkedHashMap<java.util.UUID, androidx.lifecycle.LiveData<*>>()
    val currentTabData = appComponents.configStore.tabData.map(StateMapper(27))
    @JvmField val lazyTabsOne = lazy(NavigationLazyValues(this, 4))
    val fallbackHeaderMap = lazy(NavigationLazyValues(this, 5))
    val fallbackDefaultMap = lazy(NavigationLazyValues(this, 0))
    val lazyTabsTwo = lazy(NavigationLazyValues(this, 1))
    val lazyTabsThree = lazy(NavigationLazyValues(this, 2))
    val lazyCurrentTab = lazy(DefaultValueFactory(5))
    val lazyPendingTab = lazy(DefaultValueFactory(6))

    /**
     * Observers see only real changes of app state, not repeated equal values.
     */
    val appState = appComponents.appState.stateData.distinctUntilChanged()

    val tabEventGate = Mutex(false)

    val articleTitle = (sessionState.h as androidx.lifecycle.LiveData<ConfigResolver?>).map(NavigationMapper(this, 0))
    val channelFlow = appComponents.configStore.channelData.map(NavigationMapper(this, 1))
    /**
     * profileData.value is read once, at construction, so this flow and the two below it all map
     * that one source.
     */
    val userFlow = appComponents.configStore.profileData.value.map(StateMapper(24))
    val commentFlow = appComponents.configStore.profileData.value.map(NavigationMapper(this, 2))
    val bookmarkFlow = appComponents.configStore.profileData.value.map(StateMapper(25))
    val recentFlow = appComponents.configStore.recentData.map(StateMapper(26))

    /**
     * Each guard returns silently. Networking runs in the IO context, and the launched job belongs
     * to viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun refreshIfNeeded() {
        val currentRouter = tabRouter
        if (currentRouter == null) return
        if (appComponents.appState.getValue() == null) return
        if (!com.bumptech.glide.Helpers.isNetworkAvailable(appComponents.context)) return

        viewModelScope.launch(
            viewModelScope.coroutineContext + Dispatchers.IO,
            block = RefreshTabsCoroutine(this)
        )
    }

    /**
     * Tries the "parent" param first and then "article". Each step falls through when its id is
     * absent, has no match, or loads null. Example: params with a "parent" id that has no selector
     * and no "article" key return the parent itself if it is a ChannelContext, and null otherwise.
     */
    suspend fun resolveParentContent(tab: TabJson, parent: ContextNode): ContextNode? {

        val paramsJson = tab.params

        val parentId = paramsJson?.opt<String>("parent", true)
        if (parentId != null) {
            val resolved = parent.getChannelData().findSelector(parentId)?.matches
            if (resolved != null) {
                val loader = app.channels.ChannelSource(resolved as Map<String, Any>, parent)
                val loaded = loader.loadFirstChannel()
                if (loaded != null) return loaded
            }
        }

        val articleId = paramsJson?.opt<String>("article", true)
        if (articleId != null) {
            // Article ids are matched by id against the ChannelFilter entries in
            // supportedLanguages, and the first match wins.
            val resolved = parent.getChannelData().supportedLanguages.filterIsInstance<app.config2.ChannelFilter>().firstOrNull { it.id == articleId }?.matches
            if (resolved != null) {
                val fetcher = ArticleQuery(resolved, parent)
                val loaded = fetcher.loadSource()
                if (loaded != null) return loaded
            }
        }

        return (parent as? ChannelContext)
    }

    /** resolveParentContent, under the name TabLayoutLoader calls for each configured tab. */
    suspend fun fetchTabContent(tab: TabJson, parent: ContextNode): ContextNode? = resolveParentContent(tab, parent)

    /**
     * get() blocks until WorkManager answers, so call this off the main thread. Only FAILED work
     * whose output ERROR_CODE is 498 is kept. A missing code reads as 0 and is dropped.
     */
    fun loadFailedWorkStatuses(s: String): List<WorkInfo> {
        val working = WorkManagerImpl.getInstance(appComponents.context)
        // By tag: downloads share the tag WORK_DOWNLOADS, while their unique names are their URLs.
        val workStatuses = working.getWorkInfosByTag(s).get()
        return workStatuses
            .filter { w -> w.state == WorkInfo.State.FAILED && w.outputData.getInt("ERROR_CODE", 0) == 498 }
    }

    /**
     * The local contentSource below is the new RootNode and hides the factory property of the same
     * name. navigationEvents gets the new root before the load starts, so observers already hold
     * it while content arrives.
     */
    suspend fun fetchTabContent(tabParams: ConfigResolver) {
        isLoading5.set(true)
        val session = contentSource.createSession(tabParams)
        val contentSource = RootNode(session)
        navigationEvents.set(TabBarStyle(contentSource))
        // withContext suspends until the load finishes, so isLoading5 is cleared only after it.
        withContext(Dispatchers.IO, LoadTabContentCoroutine(tabParams, contentSource, this))
        isLoading5.set(false)
    }
}
