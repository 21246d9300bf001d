package start

import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.article.model.MessageWithSender
import app.core2.components
import com.renmetix.androidcore.engine.messenger.ReplyMessageBroadcastReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * Replying from a chat notification: the typed reply is queued as the conversation's message-sending work, which
 * MessengerWorker runs on the online device, sending it to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReplyTest {

    @Test
    fun inlineReplyIsSentToItsConversation() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val app = activity.application
            // The Chat tab syncs the conversation with Bob Stone (7), whose push the reply answers.
            openTab(activity, "Chat")
            awaitUntil({ texts(activity.window.decorView) }) { "Bob Stone" in it }
            val database = app.components.database
            val reply = Intent(app, ReplyMessageBroadcastReceiver::class.java).setAction("reply_action")
                .putExtra("CONVERSATION_ID", "7").putExtra("SENDER_ID", "u1")
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_text_reply").build()), reply,
                Bundle().apply { putCharSequence("key_text_reply", "On my way") })
            ReplyMessageBroadcastReceiver().onReceive(app, reply)

            val queued = awaitUntil({ WorkManager.getInstance(app).getWorkInfosByTag("POST_MESSAGE").get() }) { it.isNotEmpty() }.single()
            // The device is online, so MessengerWorker sends it: the stand-in holds the reply in the conversation.
            val state = awaitUntil({ WorkManager.getInstance(app).getWorkInfoById(queued.id).get()!!.state }) { it.isFinished }
            val held = runBlocking(Dispatchers.IO) { activity.viewModel.conversationRepository.getConversationApi().getMessages("7", null, null, 10) }!!.messages
            println("STAND-IN: $state ${held.map { it.from to it.message }}")
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            assertEquals("u1" to "On my way", held.last().let { it.from to it.message })
            // The conversation shows the reply, its local copy (stored under the work's id) replaced by the server's.
            val shown = runBlocking { database.messageDao().getMessagesWithSender("7") }.map { (it as MessageWithSender).message }
            assertEquals(held.last().id, shown.single { it.message == "On my way" }.id)
        } finally {
            server.close()
        }
    }
}
