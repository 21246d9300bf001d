package app.messaging

import app.agenda2.FeedSettings
import app.article5.ChannelRepository
import app.download.syncChannelBookmarks
import app.download.syncChannelSources
import app.profile.ProfileStore
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import messaging.ServiceMonitor

// The bookmark sync of a channel's list screen (ReporterSyncCoroutine.kt's body functions), reached through
// the session its view models hold (FeedSettings.navigation, ThreadItemViewModel.messenger).

/** The body functions name the session MessagingSyncer. */
typealias MessagingSyncer = MessagingSession

/** The settings holder that knows the signed-in profile (the session's network state). */
val MessagingSession.profileHost: ServiceMonitor
    get() = networkState

/** The signed-in user's profile, whose bookmarks are synced; null while none is known. */
fun ServiceMonitor.profileStore(): ProfileStore? = currentProfileStore()

/**
 * The database the bookmarked articles are stored in. Guess: the network state a channel context hands on
 * (AppServices.networkMonitor) is the settings holder CoreApplication builds with the database.
 */
val MessagingSession.database: CoreDatabase
    get() = checkNotNull(networkState.database) { "No database" }

/** The stored row of this channel (its id and category), read again so the sync writes into the current one. */
suspend fun ChannelRepository.getChannel(channel: Channel): Channel = loadChannelById(channel.id, channel.category)

/**
 * Stores the bookmarked articles in the channel, in the order of the list (its index is the row's sort).
 * Guess: the session reaches no API client, so an article is taken from the rows already stored under any
 * channel (each bookmarked article was stored when it was shown); a bookmark whose article is not stored
 * is skipped. Guess: the third argument (true where the channel was read again from the repository) asks
 * for the article details as ArticleRepository.persistArticles' does; a copied row carries the details it
 * was stored with, so both forms store the same rows here.
 */
suspend fun MessagingSession.syncSources(bookmarks: List<Bookmark>, channel: Channel, withDetails: Boolean) {
    val dao = database.articleDao()
    val rows = bookmarks.mapIndexedNotNull { index, bookmark ->
        val id = bookmark.articleId?.toLongOrNull() ?: return@mapIndexedNotNull null
        val stored = dao.getArticlesById(id).firstOrNull()?.article ?: return@mapIndexedNotNull null
        stored.copy(channelId = channel.id, channelCategory = channel.category, sort = index)
    }
    if (rows.isNotEmpty()) dao.insertArticles(rows)
}

/** Runs a channel's bookmark sync (FeedSettings' launch block). */
suspend fun MessagingSession.runSync(sync: app.download.ReporterSyncCoroutine) = sync.invoke()

/** Runs a channel's bookmark sync (the bookmarks screen's refresh). */
suspend fun MessagingSession.execute(sync: app.download.ReporterSyncCoroutine) = sync.invoke()

/** FeedSettings' session under the name its bookmark sync reads. */
val FeedSettings.messenger: MessagingSession
    get() = navigation
