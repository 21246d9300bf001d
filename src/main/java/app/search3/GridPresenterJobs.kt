// The search grid's coroutine blocks that GridPresenter and ProfileTrackingMapper build (R8's suspend-lambda
// shape: the captures, then a completion they leave null). Their bodies are another version's private extensions
// on its grid state (FlowCollectJob.kt, SearchRequestJob.kt, ProfileCollectionLoader.kt, kept out of the build),
// read here onto GridPresenter's fields: searchEngine is searchParams, searchViewModel rootViewModel, isLoading
// loading, profilesMainCollection profileCollection, profiles the uid set getProfiles() hands out (knownUids).
package app.search3

import androidx.lifecycle.LiveDataScope
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.livedata.update as setOrPost
import app.search.SearchEngineDefinitions
import app.search.searchRequests
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.search.json.SearchEngineRequestBody
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The grid's result list (GridPresenter.loadJob, run by liveData on the IO dispatcher): the engine's cached results
 * paged 24 at a time with no placeholders, the next page loading once 14 unseen entries remain. Each item passes
 * ProfileTrackingMapper kind 0 (records its article's author), each page kind 1 (loads new authors' profiles), and
 * the end of the list asks for the next page (SearchItemObserver). Any failure is ignored, leaving the LiveData
 * without a source.
 */
class PollType(private val presenter: GridPresenter) : suspend (LiveDataScope<PagedList<Any>>) -> Unit {

    constructor(presenter: GridPresenter, completion: Continuation<*>?) : this(presenter)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<PagedList<Any>>) {
        runCatching {
            // The engine's cached rows mapped to SearchResultItem; the node's PreferencesConfig is the grid query.
            val resultsFactory = presenter.searchParams.loadResults(presenter.styleSettings) as DataSource.Factory<Int, Any>
            val pagedResults = resultsFactory
                .map(ProfileTrackingMapper(presenter, 0) as androidx.arch.core.util.Function<Any, Any>)
                .mapByPage(ProfileTrackingMapper(presenter, 1) as androidx.arch.core.util.Function<List<Any>, List<Any>>)
                .toLiveData(
                    Config(pageSize = 24, prefetchDistance = 14, enablePlaceholders = false),
                    boundaryCallback = SearchItemObserver(presenter) as PagedList.BoundaryCallback<Any>
                )
            scope.emitSource(pagedResults)
        }
    }
}

/**
 * One page of this engine's results (GridPresenter.applyStyle). A first page (the filters changed) starts at
 * offset 0; later pages start from the offset stored for the engine (rootViewModel.channelFilters, engine key ->
 * pagination offset, as SearchPerformSuspend stores it), which the response's pagination replaces. Only this
 * engine goes in the request, with the given filters (channels joined for the channel engine; none for platform
 * articles). SearchRequests.perform stores the page for the engine's list. A first page also sets the engine's
 * total in rootViewModel.selectedEngine (engine key -> count). The loading flag is cleared whether it succeeded.
 */
class StyleUpdater(
    private val isInitialPage: Boolean,
    private val presenter: GridPresenter,
    private val searchRequestBody: SearchRequestBody,
    private val engineFilters: Map<String, Any?>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        isInitialPage: Boolean, presenter: GridPresenter, searchRequestBody: SearchRequestBody,
        engineFilters: Map<String, Any?>?, completion: Continuation<*>?,
    ) : this(isInitialPage, presenter, searchRequestBody, engineFilters)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val searchViewModel = presenter.rootViewModel
        val searchEngine = presenter.searchParams
        val key = searchEngine.engine.key
        runCatching {
            val offset: Int = if (!isInitialPage) (searchViewModel.channelFilters[key] as Int?) ?: 0 else 0
            // The loading flag is raised only for later pages that resume from a stored offset above zero.
            if (offset > 0) {
                presenter.loading.setOrPost(true)
            }
            val channels = if (key == SearchEngineDefinitions.channels.key) {
                (engineFilters?.get("channels") as List<*>?)?.joinToString()
            } else {
                null
            }
            val searchEngineRequestBody = SearchEngineRequestBody(
                channels = channels,
                filters = if (searchEngine.engine.type == SearchEngineResultsType.platformArticles) null else engineFilters as Map<String, List<String>>?
            )
            // The base query as the search sent it, for this engine only and from this offset.
            val searchRequestBodyMain = searchRequestBody.copy(start = offset, engines = mapOf(key to searchEngineRequestBody))
            val responses = searchViewModel.searchRequests().perform(isInitialPage, listOf(searchEngine), searchRequestBodyMain)
            val pager = responses?.get(key)
            pager?.pagination?.let { pagination ->
                searchViewModel.channelFilters[key] = pagination.offset
            }
            // Totals are copied, changed for this engine only and set again, so observers see a new map.
            if (isInitialPage) pager?.count?.let { count ->
                val totals: MutableMap<String, Int> =
                    (searchViewModel.selectedEngine.value as Map<String, Int>?)?.toMutableMap() ?: mutableMapOf()
                totals[key] = count
                searchViewModel.selectedEngine.setOrPost(totals)
            }
        }
        presenter.loading.setOrPost(false)
    }
}

/**
 * Loads the profiles of the grid's authors (ProfileTrackingMapper kind 1 launches it once their uids are merged into
 * getProfiles()) into the main profile collection, which is loaded once from the database and kept in
 * profileCollection; the uids are fetched for that collection and stored (ProfileRepository.fetchProfiles).
 */
class PollRenderer(private val presenter: GridPresenter) : suspend (CoroutineScope) -> Unit {

    constructor(presenter: GridPresenter, completion: Continuation<*>?) : this(presenter)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val componentGraph = presenter.searchParams
        if (presenter.profileCollection == null) {
            presenter.profileCollection =
                componentGraph.database().profileCollectionRepository().loadMainTab() as ProfileCollection
        }
        // GUESS: a copy of the uids, since the paging thread's mapper keeps adding to the set while this runs.
        componentGraph.rootContext.appServices.scheduleStore
            .fetchProfiles(presenter.profileCollection, HashSet(presenter.profiles as Set<String>))
    }
}
