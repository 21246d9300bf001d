/*
 * Fetches notifications for the current channel only when notification sync is on and the
 * channel's settings are enabled, then always runs the channel's sync task.
 */
package app.agenda2

class AgendaDataLoader(
    private val viewModel: FeedSettings

) {

    suspend fun load() {
        val context = viewModel.channelContext

        if (viewModel.syncNotifications.value) {
            if (context.channelData.settings.isEnabled) {
                context.contextNode.notificationRepository.value.fetchByUserId(context.channel.id)
            }
        }

        viewModel.runSync(context.syncTask)
    }
}
