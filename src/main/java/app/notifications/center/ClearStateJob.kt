/*
 * Runs as a suspend block on a coroutine scope and asks the view model's notification repository
 * to delete notifications; the scope passed in goes unused.
 */
package app.notifications.center

class ClearStateJob(private val viewModel: NotificationCenterViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new ClearStateJob(viewModel, null), launched from the notifications menu. */
    constructor(viewModel: NotificationCenterViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.notificationRepository.deleteNotifications()
    }
}
