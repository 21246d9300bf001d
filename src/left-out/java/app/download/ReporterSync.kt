package app.download

import app.messaging.MessagingSession
import com.renmetix.androidcore.engine.database.entity.Channel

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
