/*
 * Feeds each channel flow value to a BackgroundTaskRunner, cancelling its work when a newer value
 * arrives.
 */
package app.navigation2

import app.conversation.BackgroundTaskRunner
import kotlinx.coroutines.flow.collectLatest

internal class ChannelStateCollector(
    private val vm: NavigationViewModel
) {
    suspend fun collect() {
        vm.channelFlow.collectLatest(BackgroundTaskRunner(vm))
    }
}
