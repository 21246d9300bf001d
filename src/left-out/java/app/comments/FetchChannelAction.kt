package app.comments

import app.channels.ContextNode
import app.mapping.NotificationItem

/**
 * Loads the channel that a notification belongs to.
 *
 * @param context  The shared [ContextNode] supplying the database handle.
 * @param notification The notification whose `channelId` we want resolved;
 *   it must carry a channel id.
 */
class FetchChannelAction(
    private val context: ContextNode,
    private val notification: NotificationItem,
) {
    /**
     * Resolve the channel for the notification.
     */
    suspend operator fun invoke(): Channel? {
        // This throws when the notification has no channel id, as the class contract requires.
        val id = notification.channelId!!
        // Returns null when no channel with that id is stored.
        return context.db.channelRepository().loadChannelById(id)
    }
}
