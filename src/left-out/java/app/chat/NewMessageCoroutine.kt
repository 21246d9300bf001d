/*
 * Sends a message from senderId to recipientId through MessengerWorker, then shows a notification
 * keyed by recipientId, and does nothing at all when no context was given. The notification is
 * shown only after sendMessage returns.
 */
package app.chat

import android.content.Context
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker
import notifications.NotificationsManager

class NewMessageCoroutine(
    private val context: Context?,
    private val message: String,
    private val recipientId: String,
    private val senderId: String
) {
    suspend operator fun invoke() {
        val ctx = context ?: return
        val messageRequest = NewMessageBody(message)
        MessengerWorker.sendMessage(messageRequest, recipientId, senderId, ctx)
        val notificationsHandler = NotificationsManager(ctx)
        notificationsHandler.showNotification(null, null, recipientId)
    }
}
