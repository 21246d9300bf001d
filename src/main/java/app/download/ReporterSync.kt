package app.download

import app.article5.ChannelRepository
import app.messaging.MessagingSession
import app.profile.ProfileStore
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import messaging.ServiceMonitor

/**
 * The bookmark sync a channel's list screen runs (FeedSettings' SyncBookmarksChannel, the bookmarks screen's
 * RefreshChannelCoroutine) for the session's profile. Guess from the two body functions: the bookmarks
 * channel gets every bookmark outside the agenda sources, newest first (syncChannelBookmarks); any other
 * channel gets the bookmarks of its own sources (syncChannelSources).
 */
class ReporterSyncCoroutine(private val messenger: MessagingSession, private val channel: Channel) : suspend () -> Unit {
    override suspend fun invoke() {
        if (channel.category == "bookmarks_channel") {
            syncChannelBookmarks(messenger, channel)
        } else {
            syncChannelSources(messenger, channel)
        }
    }
}

// What the body functions read of the session (MessagingSyncer), under the names they read it by.

/** The settings holder that knows the signed-in profile (the session's network state). */
internal val MessagingSession.profileHost: ServiceMonitor
    get() = networkState

/** The signed-in user's profile, whose bookmarks are synced; null while none is known. */
internal fun ServiceMonitor.profileStore(): ProfileStore? = currentProfileStore()

/**
 * The database the bookmarked articles are stored in. Guess: the network state a channel context hands on
 * (AppServices.networkMonitor) is the settings holder CoreApplication builds with the database.
 */
internal val MessagingSession.database: CoreDatabase
    get() = checkNotNull(networkState.database) { "No database" }

/** The stored row of this channel (its id and category), read again so the sync writes into the current one. */
internal suspend fun ChannelRepository.getChannel(channel: Channel): Channel = loadChannelById(channel.id, channel.category)

/**
 * Stores the bookmarked articles in the channel, in the order of the list (its index is the row's sort).
 * Guess: the session reaches no API client, so an article is taken from the rows already stored under any
 * channel (each bookmarked article was stored when it was shown); a bookmark whose article is not stored
 * is skipped. Guess: the third argument (true where the channel was read again from the repository) asks
 * for the article details as ArticleRepository.persistArticles' does; a copied row carries the details it
 * was stored with, so both forms store the same rows here.
 */
internal suspend fun MessagingSession.syncSources(bookmarks: List<Bookmark>, channel: Channel, withDetails: Boolean) {
    val dao = database.articleDao()
    val rows = bookmarks.mapIndexedNotNull { index, bookmark ->
        val id = bookmark.articleId?.toLongOrNull() ?: return@mapIndexedNotNull null
        val stored = dao.getArticlesById(id).firstOrNull() ?: return@mapIndexedNotNull null
        stored.copy(channelId = channel.id, channelCategory = channel.category, sort = index)
    }
    if (rows.isNotEmpty()) dao.insertArticles(rows)
}
