package start

import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.article.model.MessageWithSender
import app.core2.components
import com.renmetix.androidcore.engine.messenger.ReplyMessageBroadcastReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Replying from a chat notification: the typed reply is queued as the conversation's message-sending work. (Under
 * Robolectric WorkManager never sees the network its CONNECTED constraint waits for, so the send itself doesn't run here.)
 */
@RunWith(RobolectricTestRunner::class)
class ChatReplyTest {

    @Test
    fun inlineReplyIsQueuedForItsConversation() {
        val app = RuntimeEnvironment.getApplication()
        val database = app.components.database
        storeConversation(database, "7")
        val reply = Intent(app, ReplyMessageBroadcastReceiver::class.java).setAction("reply_action")
            .putExtra("CONVERSATION_ID", "7").putExtra("SENDER_ID", "u1")
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_text_reply").build()), reply,
            Bundle().apply { putCharSequence("key_text_reply", "On my way") })
        ReplyMessageBroadcastReceiver().onReceive(app, reply)

        val queued = awaitUntil({ WorkManager.getInstance(app).getWorkInfosByTag("POST_MESSAGE").get() }) { it.isNotEmpty() }
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
        // The conversation shows the reply at once, stored under the work's id until the server's copy replaces it.
        val shown = runBlocking { database.messageDao().getMessagesWithSender("7") }.map { (it as MessageWithSender).message }
        assertEquals(listOf("On my way" to queued.single().id.toString()), shown.map { it.message to it.id })
    }
}
