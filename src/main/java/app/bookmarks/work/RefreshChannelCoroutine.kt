/*
 * Asks the messenger to run a reporter sync for the current channel, then sets the view model's
 * refreshing flag to false.
 */
package app.bookmarks.work

import app.download.ReporterSyncCoroutine
import app.util.FlowUtils

class RefreshChannelCoroutine(
    private val viewModel: ThreadItemViewModel
) {
    suspend fun run() {
        val messenger = viewModel.messenger
        val channel = viewModel.appContext.channel
        messenger.execute(ReporterSyncCoroutine(messenger, channel))
        FlowUtils.setValue(viewModel.refreshing, false)
    }
}
