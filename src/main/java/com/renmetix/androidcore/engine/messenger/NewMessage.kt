package com.renmetix.androidcore.engine.messenger

import android.content.Context
import app.messaging3.MessengerHelper
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody

/**
 * Sends a plain text message (a notification's inline reply) to a conversation: it is stored and
 * posted by the messenger worker under the sender's id.
 */
suspend fun newMessage(context: Context, text: String, conversationId: String, senderId: String): Any =
    MessengerHelper().sendMessage(NewMessageBody(text), conversationId, senderId, context)
