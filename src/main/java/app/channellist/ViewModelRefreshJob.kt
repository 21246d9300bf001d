package app.channellist

/**
 * ViewModel refresh job: `owner.loadItems()`.
 */
class ViewModelRefreshJob(
    val owner: ChannelOrderViewModel
) {
    /**
     * Runs on the caller's coroutine context.
     */
    suspend fun run() {
        owner.loadItems()
    }
}
