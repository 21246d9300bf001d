package app.comments

import app.channels.ContextNode
import app.mapping.NotificationItem
import com.renmetix.androidcore.engine.database.entity.Channel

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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Channel? {

    /** The block NewArticleNotification.getIconImage runs on the IO dispatcher. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Channel? = invoke()
    /**
     * Resolve the channel for the notification.
     */
    suspend operator fun invoke(): Channel? {
        // This throws when the notification has no channel id, as the class contract requires.
        val id = notification.channelId!!
        // Returns null when no channel with that id is stored.
        return context.database.channelRepository().findById(id)
    }
}
