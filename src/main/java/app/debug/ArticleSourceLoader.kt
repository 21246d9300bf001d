package app.debug

import app.channels.ChannelContext
import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment
import com.renmetix.androidcore.engine.database.entity.Source

/**
 * Seeds the ViewModel with live data-source observers.
 *
 * - When [sourceId] is non-null, the source is loaded by its ID into [filter].
 * - [articles] then gets the article observer for [dataSource], filtered by
 *   the loaded source or by none.
 */
internal class ArticleSourceLoader(
    private val sourceId: String?,
    private val articles: Array<Any?>,
    private val fragment: AppDebugArticlesListFragment,
    private val dataSource: ChannelContext?,
    private val filter: Array<Any?>,
) {

    /**
     * Resolves the optional source filter and seeds [articles] with the article observer.
     */
    suspend fun load() {
        // Resolve optional source filter from the persisted ID.
        if (sourceId != null) {
            // The lookup result is stored even when null, so an unknown ID ends up as no filter.
            filter[0] = fragment.viewModel.loadSourceById(sourceId)
        }
        // Articles get the observer for the data source and the resolved source or null.
        articles[0] = fragment.viewModel.observeArticles(dataSource, filter[0] as Source?)
    }
}
