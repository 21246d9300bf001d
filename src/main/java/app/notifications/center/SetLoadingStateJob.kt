package app.notifications.center

import app.utils.broadcastChange

class SetLoadingStateJob(private val viewModel: NotificationCenterViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new SetLoadingStateJob(viewModel, null), launched by the notifications binding's refresh. */
    constructor(viewModel: NotificationCenterViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // Failures are swallowed; the loading state is reset to false even if syncing throws.
        runCatching {
            // When the host is inactive only the cached data is refreshed and no loading indicator
            // is shown.
            if (!viewModel.host.active) {
                viewModel.host.appViewModel().refreshData()
                return
            }
            viewModel.loadingState.broadcastChange(true)
            try {
                viewModel.notificationRepository.syncNotifications(true)
            } finally {
                viewModel.loadingState.broadcastChange(false)
            }
        }
    }
}
