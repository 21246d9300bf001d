package app.chat

import android.content.Context
import app.messaging3.MessengerHelper
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker

// NewMessageCoroutine calls MessengerWorker.sendMessage(body, conversationId, senderId, context); the
// shrunk build moved the companion's body to MessengerHelper.sendMessage, which this hands on to.
internal suspend fun MessengerWorker.Companion.sendMessage(
    body: NewMessageBody,
    conversationId: String,
    accountId: String,
    context: Context,
): Any = MessengerHelper().sendMessage(body, conversationId, accountId, context)
