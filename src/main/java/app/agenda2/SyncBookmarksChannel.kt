/*
 * Syncs the holder's channel by passing a ReporterSyncCoroutine, built from the messenger and that
 * channel, to messenger.runSync; the SyncBookmarksChannel class wraps this as a suspend block a
 * coroutine launch can run.
 */
package app.agenda2

import app.download.ReporterSyncCoroutine
import com.renmetix.androidcore.engine.database.entity.Channel

suspend fun FeedSettings.syncBookmarksChannel
() {

    val channel: Channel = holder.channel
    messenger.runSync(ReporterSyncCoroutine(messenger, channel))
}

/** The launch block FeedSettings.loadArticles starts (Java: new SyncBookmarksChannel(viewModel, null)). */
class SyncBookmarksChannel(private val viewModel: FeedSettings, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.syncBookmarksChannel()
    }
}
