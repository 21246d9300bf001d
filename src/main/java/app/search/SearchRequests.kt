package app.search

import app.channels.ContextNode
import app.channels.SearchEngineNode
import app.core.AppController
import app.feature.SearchFeature
import com.renmetix.androidcore.engine.feature.SearchEngine
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import com.renmetix.androidcore.engine.search.json.SearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The search engines SearchPerformSuspend names. */
object SearchEngineDefinitions {
    /**
     * The engine whose request carries the channel filter as `channels`.
     * GUESS: this version defines one engine of its own, the default platform-articles engine
     * ("relevance"), and it is the one the search screen's default channel filter is set for
     * (SearchViewModel puts {"channels": [id]} under the first engine's key).
     */
    @JvmField val channels: SearchEngine = SearchFeature.defaultEngine
}

/** The search API: one request for all engines, one response per engine key. */
interface SearchApi {
    /**
     * GUESS: the path follows the related-articles search (RelatedArticlesApi, /v2/search/related-articles),
     * and the answer is keyed by the engine keys of the request's `engines` map, as SearchPerformSuspend
     * reads it (count and pagination per engine).
     */
    @POST("/v2/search")
    suspend fun search(@Body body: SearchRequestBody): Map<String, SearchResponse>
}

/**
 * Runs a search for the search screen (SearchPerformSuspend): posts the request and stores each
 * engine's page through its node (SearchEngineNode.storeResponse: search results; SearchRepository:
 * platform articles of the engine's channel), so the engine's result list shows it. A first page
 * replaces what the engine held (the node's refresh clears it first).
 */
class SearchRequests(private val node: ContextNode) {

    suspend fun perform(
        isInitialPage: Boolean,
        engines: List<SearchEngineNode>,
        body: SearchRequestBody,
    ): Map<String, SearchResponse>? {
        val services = node.rootContext.appServices
        val api = AppController(services.platformServices)
            .getCachedService(SearchApi::class.java, services.getController().config.api.baseUrl!!)
        val responses = api.search(body)
        for (engine in engines) {
            val response = responses[engine.engine.key] ?: continue
            if (isInitialPage) engine.refresh()
            engine.storeResponse(response, body.start)
        }
        return responses
    }
}

/** The search screen's request runner (SearchPerformSuspend), over the screen's node. */
fun SearchViewModel.searchRequests(): SearchRequests = SearchRequests(context)
