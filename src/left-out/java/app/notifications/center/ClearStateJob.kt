package app.notifications.center

class ClearStateJob(private val viewModel: NotificationCenterViewModel) {
    suspend operator fun invoke() {
        // Removes all stored notifications; the list refreshes through the repository.
        viewModel.notificationRepository.deleteNotifications()
    }
}
