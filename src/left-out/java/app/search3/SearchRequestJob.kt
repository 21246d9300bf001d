package app.search3

import app.feature.SearchFeature
import app.livedata.update as setOrPost
import kotlin.coroutines.cancellation.CancellationException
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.search.json.SearchEngineRequestBody
import com.renmetix.androidcore.engine.search.json.SearchRequestBody

/**
 * Fetches one page of search results for this grid state's search engine.
 *
 * Later pages start from the offset stored for the engine; the stored offset is
 * updated from the response pagination. First-page requests also update the
 * engine's result total. The loading flag is cleared when the request ends,
 * whether it succeeded or not.
 *
 * @param isInitialPage First-page requests start at offset 0 and refresh engine totals.
 * @param searchRequestBody Base query for the request.
 * @param engineFilters Optional engine filters such as channels.
 */
private suspend fun ArticleFetchState.collectSearchResponse(
    isInitialPage: Boolean,
    searchRequestBody: SearchRequestBody,
    engineFilters: Map<String, Any>?,
) {
    runCatching {
        // The offset is kept per engine id in the shared view model, so each engine pages
        // independently; an engine with no stored offset starts at 0.
        val offset: Int = if(!isInitialPage) {
            searchViewModel.channelFilters[searchEngine.feature.id] ?: 0
        } else {
            0
        }
        // The loading flag is raised only for later pages that resume from a stored offset above
        // zero.
        if(offset > 0) {
            isLoading.setOrPost(true)
        }
        // Only the channel search engine sends channels, joined into one comma-separated string;
        // other engines send null.
        val channels = if(searchEngine.feature.id == SearchFeature.channelSearch.id) {
            engineFilters?.let { it["channels"] as List<String>? }?.run { this.joinToString() }
        } else {
            null
        }
        // Platform article engines get no filters; all others receive the engine filters
        // unchanged.
        val searchEngineRequestBody = SearchEngineRequestBody(
            channels = channels,
            filters = if(searchEngine.feature.resultsType == SearchEngineResultsType.platformArticles) null else engineFilters
        )
        val engineData: Map<String, SearchEngineRequestBody> = mapOf(searchEngine.feature.id to searchEngineRequestBody)
        val searchRequestBodyMain = SearchRequestBody(
            rows = searchRequestBody.rows,
            apiVersion = searchRequestBody.apiVersion,
            query = searchRequestBody.query,
            tag = searchRequestBody.tag,
            start = offset,
            sortOrder = searchRequestBody.sortOrder,
            tabName = searchRequestBody.tabName,
            since = searchRequestBody.since,
            until = searchRequestBody.until,
            engines = engineData,
        )
        val repository = searchViewModel.engineRepository
        val responses = repository.fetchSearchResponses(isInitialPage, listOf(searchEngine), searchRequestBodyMain)
        val pager = responses?.get(searchEngine.feature.id)
        // The stored offset is replaced by the response pagination offset, which the next page
        // request starts from.
        pager?.pagination?.let { pagination ->
            searchViewModel.channelFilters[searchEngine.feature.id] = pagination.offset
        }
        // Totals are copied, changed for this engine only and set again, so LiveData observers see
        // a new map.
        if(isInitialPage) pager?.count?.toInt()?.let { count ->
            val spinnerItemTotalValueMap: MutableMap<String, Int> =
                searchViewModel.engineTotals.value?.toMutableMap() ?: mutableMapOf()
            spinnerItemTotalValueMap[searchEngine.feature.id] = count
            searchViewModel.engineTotals.setOrPost(spinnerItemTotalValueMap)
        }
    }.onFailure {
        if(it is CancellationException) {
            isLoading.setOrPost(false)
            throw it
        }
    }
    // This runs outside runCatching, so the flag is cleared after both success and failure.
    isLoading.setOrPost(false)
}
