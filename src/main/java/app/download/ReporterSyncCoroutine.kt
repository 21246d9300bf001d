/*
 * Removes the articles tied to a reporter worker, and hands profile bookmarks to the messaging
 * syncer for one channel. Both bookmark functions stop early when the profile store is null or
 * holds no bookmarks. They then filter bookmarks by source id before calling syncSources.
 */
package app.download

import app.messaging.MessagingSyncer
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.workers.ReporterWorker

internal suspend fun syncPendingArticles(database: CoreDatabase, worker: ReporterWorker) {
    val dao = database.articleDao()
    val ids = dao.getArticlesBySubscription(worker.workerParams.id.toString())
    // Each article is unsaved from the store first, and then all the rows are deleted in one dao
    // call.
    ids.forEach { id -> database.articleStore().unsaveArticle(id.id) }; dao.deleteArticles(ids)
}

internal suspend fun syncChannelBookmarks(syncer: MessagingSyncer, channel: Channel) {
    syncer.profileHost.profileStore()?.allBookmarks?.ifEmpty { null }?.let { bookmarks ->
        val allSources = syncer.database.sourceDao().getSources("agenda").map { m -> m.id }
        // Only bookmarks that have no source among the agenda sources
        val pending = bookmarks.filter { it.sources.none { sourceId -> allSources.any { m -> m == sourceId.toLong() } } }
            .sortedWith(compareBy { it.cdate }).reversed()
        // Bookmarks are ordered newest first by cdate, and the sync call is skipped when
        // nothing remains.
        if (pending.isNotEmpty()) syncer.syncSources(pending, channel, false)
    }
}

/**
 * Returns null when there are no bookmarks, and otherwise whatever syncSources returns.
 */
internal suspend fun syncChannelSources(syncer: MessagingSyncer, channel: Channel) =
    syncer.profileHost.profileStore()?.allBookmarks?.ifEmpty { null }?.let { allBookmarks ->
        val allowedSources = syncer.database.sourceDao().getChannelSources(channel.id, channel.category).map { it.id }
        // A bookmark is kept if any of its sources matches a channel source; for example, a source
        // "12" matches id 12.
        val bookmarks = allBookmarks.filter { b -> b.sources.any { allowedSources.contains(it.toLong()) } }
        // Unlike syncChannelBookmarks, this still calls syncSources when nothing matches. It also
        // passes the channel returned by the repository, not the argument.
        syncer.syncSources(bookmarks, syncer.database.channelRepository().getChannel(channel), true)
    }
