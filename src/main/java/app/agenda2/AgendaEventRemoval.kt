package app.agenda2

import app.article.model.AgendaItemArticle
import app.channels.ChannelContext
import app.download.ReporterSyncCoroutine
import app.messaging.MessagingSession
import kotlinx.coroutines.flow.first

// The agenda's remove-events dialog (CursorCallback case 15 → DialogClickHandler case 7) and its refresh
// (ReleaseBookmarks), under the names those launch blocks call. The agenda's events are the user's bookmarks
// that the bookmark sync (ReporterSyncCoroutine, run by SyncBookmarksChannel) copied into the agenda channel
// (bookmarksChannelContext, which AgendaChannelLoader sets).

/** FeedSettings' session (its navigation field) under the name BookmarksLoader reads it by. */
internal val FeedSettings.consumer: MessagingSession
    get() = navigation

/**
 * "Remove past events" (list item 0, LoadBookmarksContext): drops the bookmarks of the agenda channel's
 * events that are over (AgendaItemArticle.isCurrent: its end, else its start, has passed and is not today).
 */
internal suspend fun MessagingSession.ensureContext(context: ChannelContext) =
    removeAgendaEvents(context, pastOnly = true)

/** "Remove all events" (list item 1, BookmarksLoader): drops the bookmarks of every event of the agenda channel; no channel, nothing. */
internal suspend fun MessagingSession.loadBookmarks(context: ChannelContext?) {
    if (context != null) removeAgendaEvents(context, pastOnly = false)
}

/**
 * After the app's data refresh (ReleaseBookmarks): syncs the agenda channel's bookmarks again and reloads its feed.
 * GUESS: "release" hands the refreshed bookmarks to the agenda channel, with the same sync SyncBookmarksChannel runs
 * for the screen's own channel.
 */
internal suspend fun FeedSettings.release() {
    val context = bookmarksChannelContext ?: return
    messenger.runSync(ReporterSyncCoroutine(messenger, context.channel))
    context.getFeed().refresh()
}

/**
 * Removes the agenda channel's events from the profile's bookmarks (ArticleBookmarkFeature's removal: the profile
 * update, then the profile refresh), deletes their rows from the channel, then reloads the channel's feed.
 * GUESS: the events to drop are the rows stored in the agenda channel, read once from the DAO's channel read.
 */
private suspend fun MessagingSession.removeAgendaEvents(context: ChannelContext, pastOnly: Boolean) {
    val channel = context.channel
    val dao = context.database.articleDao()
    val events = dao.observeChannel(channel.id, channel.category).first()
        .filter { !pastOnly || AgendaItemArticle(it).isCurrent() }
    if (events.isEmpty()) return
    val profile = context.currentProfile
    if (profile != null) {
        events.forEach { profile.removeBookmark(context.cacheSettings, it) }
        networkState.refresh()
    }
    dao.deleteArticles(events)
    context.getFeed().refresh()
}
