/*
 * Handles a notification reply broadcast. For the reply_action intent it reads the typed text from
 * RemoteInput under key_text_reply, plus the CONVERSATION_ID and SENDER_ID extras, and passes them
 * to newMessage on a background coroutine.
 */
package com.renmetix.androidcore.engine.messenger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReplyMessageBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "reply_action") {
            val remoteInputResults = RemoteInput.getResultsFromIntent(intent)
            val replyText = remoteInputResults?.getCharSequence("key_text_reply")?.toString()
            val conversationParam = intent.getStringExtra("CONVERSATION_ID")
            val recipientParam = intent.getStringExtra("SENDER_ID")
            // If any of the three values is missing, the reply is dropped without feedback.
            if (replyText != null && conversationParam != null && recipientParam != null) {
                // The coroutine runs on Dispatchers.IO in a fresh scope, so onReceive returns
                // before newMessage finishes.
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                    newMessage(
                        context,
                        replyText,
                        conversationParam,
                        recipientParam
                    )
                }
            }
        }
    }

}
