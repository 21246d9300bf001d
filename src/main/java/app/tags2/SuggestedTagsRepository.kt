package app.tags2

import app.config.RetrofitServiceFactory
import app.core.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The suggested tags of the edit-post tags screen (ListItemData.tagsLoader, run by TagsLoader): fetched
 * from the API (SuggestedTagsSource, GET suggestedTags) into [cache], and read from there. Built like
 * the other file-backed syncs (app.repository.ScheduleFileSync, taxonomy.TaxonomySync).
 */
class SuggestedTagsRepository(
    @JvmField val host: AppController,
    @JvmField val appServices: RetrofitServiceFactory,
    @JvmField val cache: SuggestedTagsCache,
) {
    /** Fetches the suggested tags and writes them over the cache; a failure leaves the cache as it was. */
    suspend fun sync() {
        val api = appServices.createService(SuggestedTagsSource::class.java, host.config.api.baseUrl!!) as SuggestedTagsSource
        val json = api.fetchSuggestedTags(SUGGESTED_COUNT, SUGGESTED_DAYS)
        withContext(Dispatchers.IO) {
            cache.write(json)
        }
    }

    /** The cached suggested tag names; null when none were fetched yet. */
    suspend fun currentTags(): List<String>? = withContext(Dispatchers.IO) { cache.read() }

    private companion object {
        // GUESS: the tree names neither value; the most used 50 tags of the last 30 days.
        const val SUGGESTED_COUNT = 50
        const val SUGGESTED_DAYS = 30
    }
}
