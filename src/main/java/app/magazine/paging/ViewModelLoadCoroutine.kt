/*
 * Fetches user data for the channel when loading on an enabled root, then loads the sync task and
 * runs the state update on the main thread.
 */
package app.magazine.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagazineViewModel.viewModelLoadCoroutine() {
    val arguments = channelContext
    if (this.isLoading && arguments.getChannelData().isRoot().isEnabled) {
        val items = arguments.getAppViewModel().getUserDataRepository()
        items.fetchByUserId(arguments.channel.id)
    }
    val sync = arguments.getSyncTask()
    this.loadSync(sync)
    withContext(Dispatchers.Main) { StateUpdateCoroutine(this@viewModelLoadCoroutine, null).invokeSuspend(Unit) }
}
