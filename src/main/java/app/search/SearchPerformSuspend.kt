/*
 * Runs one search for a view model. It skips the search when both the query and the fallback are
 * empty. Otherwise it logs an analytics event with the escaped text, turns the search mode into a
 * since or until date, and builds a request body for each engine from the config map. The body is
 * stored on the view model before the request is performed. The per-engine results then update the
 * counts and channel offsets. The loading flag stays set for the whole run and is cleared only
 * after a 2-second delay, even when the search throws.
 */
package app.search

import android.util.Log
import analytics.AnalyticsEventFactory
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.search.json.SearchEngineRequestBody
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import eb.C_2
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Query and fallback may be null. Both go into the request body as given, but only the first
 * non-empty one is used for the analytics text.
 */
class SearchPerformSuspend(
    private val query: String?,
    private val fallbackQuery: String?,
    private val viewModel: SearchViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new SearchPerformSuspend(query, fallbackQuery, viewModel, null), launched in the view model's scope. */
    constructor(query: String?, fallbackQuery: String?, viewModel: SearchViewModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(query, fallbackQuery, viewModel)

    /**
     * Lets the object act as a suspend lambda on a CoroutineScope; the scope itself is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {

        val searchMode = viewModel.searchMode

        // When both strings are null or empty, nothing is sent and isLoading is left untouched. A
        // query of "" with the fallback "cats" still proceeds, and the analytics text then becomes
        // cats.
        if (query.isNullOrEmpty() && fallbackQuery.isNullOrEmpty()) {
            return
        }
        viewModel.isLoading.set(true)
        try {
            // Escape the query so it cannot break out of the JSON string value
            val searchText = (query.takeUnless { it.isNullOrEmpty() } ?: fallbackQuery!!).replace("\\", "\\\\").replace("\"", "\\\"")
            // trimIndent drops the blank first and last lines and the shared six-space indent,
            // leaving two key-value lines.
            val sb2 = "\n      \"type\": \"search\",\n      \"msg\": \"" + searchText + "\"\n    "
            viewModel.context.getCacheSettings().runSync(AnalyticsEventFactory.buildEvent(sb2.trimIndent(), "event"), false)

            var fromDate : Date? = null
            // Relative modes set only the lower bound. For example, LAST_WEEK gives the current
            // time minus seven calendar days. Other modes, and a null mode, leave fromDate null.
            searchMode.value?.let { it ->
                val fromCalendar = Calendar.getInstance()
                when (it) {
                    ResultSorting.LAST_24_HOURS -> {
                        // Adding -24 to HOUR moves back a full day, because Calendar.add carries
                        // into the larger fields.
                        fromCalendar.add(Calendar.HOUR, -24)
                        fromDate = fromCalendar.time
                    }
                    ResultSorting.LAST_WEEK -> {
                        fromCalendar.add(Calendar.DAY_OF_YEAR, -7)
                        fromDate = fromCalendar.time
                    }
                    ResultSorting.LAST_MONTH -> {
                        fromCalendar.add(Calendar.MONTH, -1)
                        fromDate = fromCalendar.time
                    }
                    ResultSorting.LAST_THREE_MONTHS -> {
                        fromCalendar.add(Calendar.MONTH, -3)
                        fromDate = fromCalendar.time
                    }
                    ResultSorting.LAST_YEAR -> {
                        fromCalendar.add(Calendar.YEAR, -1)
                        fromDate = fromCalendar.time
                    }
                    else -> {

                    }
                }
            }

            // OLDER_THAN_ONE_YEAR sets only the upper bound, one year before now, so since and
            // until are never both set.
            var filterDate : Date? = null
            searchMode.value?.let {
                if (it == ResultSorting.OLDER_THAN_ONE_YEAR) {
                    val fromCalendar = Calendar.getInstance()
                    fromCalendar.add(Calendar.YEAR, -1)
                    filterDate = fromCalendar.time
                }
            }

            val engines = viewModel.engines
            val requestBody = SearchRequestBody(
                q = query,
                tag = fallbackQuery,
                since = fromDate,
                until = filterDate,

                engines = viewModel.engines.associate { engine ->
                    val config = viewModel.configMap.value?.get(engine.engine.key)
                    // Engines are keyed by their engine key, and with duplicate keys associate
                    // keeps the last one. Channels are joined with ", " only for the channels
                    // engine when it has a config. Filters get the engine's whole config unless
                    // its type is platformArticles.
                    engine.engine.key to SearchEngineRequestBody(
                        channels = if(engine.engine.key == SearchEngineDefinitions.channels.key && config != null) {
                            ((config["channels"] as List<*>?)?.joinToString())
                        } else null,
                        filters = if(engine.engine.type != SearchEngineResultsType.platformArticles) config else null
                    )
                }
            )
            // Saved before the request is sent, so the body is kept even if perform throws.
            viewModel.requestBody = requestBody
            viewModel.configMap.value?.let {
                // Recomputed only when configMap holds a value; otherwise the previous
                // legacyFilters stays.
                viewModel.legacyFilters = C_2.k0(it)
            }

            val channelCounts = viewModel.searchRequests().perform(
                true,
                engines,
                requestBody
            )
            // A null result leaves selectedEngine and channelFilters unchanged.
            channelCounts?.let {
                // Missing counts become 0. For example, a with count 5 and b with count null give
                // a=5 and b=0.
                viewModel.selectedEngine.set(it.mapValues { it.value.count ?: 0 })
                viewModel.channelFilters = C_2.k0(it.mapValues { it.value.pagination?.offset })
            }
            // Reached only if nothing above threw, so a failed search does not update
            // selectedResult.
            viewModel.selectedResult = searchMode.value
        } catch (e: Throwable) {
            // Any failure is logged and not rethrown, so the caller sees a normal completion.
            Log.e("SearchViewModel", "Error performing search", e)
        } finally {
            // The nested finally clears isLoading even if the delay is cancelled, because delay
            // throws CancellationException when cancelled.
            try {
                delay(2000)
            } finally {
                viewModel.isLoading.set(false)
            }
        }
    }
}
