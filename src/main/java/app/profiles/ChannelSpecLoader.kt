package app.profiles

import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ChannelSpecLoader {

    /**
     * Runs the profile query of the repository on the IO dispatcher.
     *
     * @param query Text that is searched for
     * @param parameters Extra parameters of the query
     * @param limit Maximum number of results, if any
     * @param collection Collection that is searched
     * @param targetCollection Collection that receives the results
     */
    suspend fun processResponse(
        repository: ProfileRepository,
        query: String,
        parameters: Map<String, String>,
        limit: Int?,
        collection: ProfileCollection,
        targetCollection: ProfileCollection
    ) {
        // Keeps the repository query off the calling thread; the caller still suspends until the
        // search has finished.
        withContext(Dispatchers.IO) {
            repository.searchProfiles(query, parameters, limit, collection, targetCollection)
        }
    }

    /**
     * Builds one spec per channel and persists them all in a single call; channels for which no
     * spec can be built are skipped.
     */
    suspend fun fetchChannelSpecs(repository: ArticleRepository, channels: List<Channel>) {
        val articleCollectionSpecs = mutableListOf<ArticleCollectionSpec>()
        for (channel in channels) {
            val articleCollectionSpec: ArticleCollectionSpec? = repository.buildCollectionSpec(channel, 24, 0)
            if (articleCollectionSpec != null) {
                articleCollectionSpecs.add(articleCollectionSpec)
            }
        }
        // Runs even when the list is empty, so an empty channel list still reaches the repository.
        repository.persistArticles(articleCollectionSpecs, true)
    }
}
