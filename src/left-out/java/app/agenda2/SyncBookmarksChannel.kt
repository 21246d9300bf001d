package app.agenda2

import app.download.ReporterSyncCoroutine
import com.renmetix.androidcore.engine.database.entity.Channel

suspend fun FeedSettings.syncBookmarksChannel
() {

    // Captures the holder's channel once so the sync coroutine gets that channel.
    val channel: Channel = holder.channel
    messenger.runSync(ReporterSyncCoroutine(messenger, channel))
}
