/*
 * Copies a channel's sorted articles into a filtered channel. updateChannel inserts the filter
 * channel, saves one link row per source for it, reads the original channel's articles for those
 * sources, and writes retagged copies. update() repeats the same call with the arguments stored by
 * the four-argument constructor.
 */
package app.article.model

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.article5.ArticleBulkWriter
import app.article5.ArticlesByIdsQuery
import app.article5.InsertChannelTask
import app.channel.ChannelSourceEntry
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

class ChannelUpdater {
    // Guess: BackgroundTaskRunner kind 2 runs an updater that already holds one update's
    // arguments (update()); the filtered-channel loader passes them to updateChannel directly.
    private var db: CoreDatabase? = null
    private var filter: Channel? = null
    private var sources: List<Source>? = null
    private var originalChannel: Channel? = null

    /**
     * Leaves all four stored fields null, so an updater built this way is used only through
     * updateChannel with explicit arguments.
     */
    constructor()

    constructor(db: CoreDatabase, filter: Channel, sources: List<Source>, originalChannel: Channel) {
        this.db = db
        this.filter = filter
        this.sources = sources
        this.originalChannel = originalChannel
    }

    /** Runs [updateChannel] with the arguments the updater was built with. */
    suspend fun update() = updateChannel(db!!, filter!!, sources!!, originalChannel!!)

    suspend fun updateChannel(
        db: CoreDatabase,
        filter: Channel,
        sources: List<Source>,
        originalChannel: Channel
    ) {
        val channelDao = db.channels()
        performSuspending(channelDao.database, false, true, InsertChannelTask(channelDao, filter, 0))
        // Each source becomes one link row with the filter channel's id and category, and the
        // source's sort as its priority, so two sources give two rows.
        val channelSources = sources.map {
            ChannelSourceEntry(
                channelId = filter.id,
                sourceId = it.id,
                refSourcePriority = it.sort,
                channelCategory = filter.category
            )
        }

        val profileDao = db.profiles()
        profileDao.saveProfiles(channelSources)

        val articleDao = db.articles()
        val sourceIds = sources.map { it.id }

        // appendPlaceholders writes one ? per source id, so three sources give sourceId IN
        // (?,?,?); the placeholder count must match the length of sourceIds.
        val query = buildString {
            append("SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sourceId IN (")
            appendPlaceholders(this, sourceIds.size)
            append(") AND sort IS NOT NULL")
        }

        // The read uses the original channel's id and category, not the filter's, so the articles
        // come from the channel being filtered.
        val rawArticles = performSuspending(
            articleDao.database,
            true,
            false,
            ArticlesByIdsQuery(
                statement = query,
                channelId = originalChannel.id,
                category = originalChannel.category,
                sources = sourceIds
            )
        )

        // Copies of the original channel's sorted articles, moved to the filtered channel
        val filteredArticles = rawArticles.map { article ->
            article.copy(
                channelId = filter.id,
                channelCategory = filter.category
            )
        }

        val articleDaoTarget = db.articles()
        performSuspending(
            articleDaoTarget.database,
            false,
            true,
            ArticleBulkWriter(articleDaoTarget, filteredArticles, 0)
        )
    }
}
