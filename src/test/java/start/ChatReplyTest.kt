package start

import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.article.model.MessageWithSender
import app.core2.components
import app.mapping.ConversationType
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.messenger.ReplyMessageBroadcastReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Replying from a chat notification: the typed reply is queued as the conversation's message-sending work. (Under
 * Robolectric WorkManager never sees the network its CONNECTED constraint waits for, so the send itself doesn't run here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceIdShadow::class, SqlCipherShadow::class], instrumentedPackages = ["app.database2", "net.zetetic.database.sqlcipher"])
class ChatReplyTest {

    @Test
    fun inlineReplyIsQueuedForItsConversation() {
        val app = RuntimeEnvironment.getApplication()
        val database = app.components.database
        runBlocking {
            val members = database.profileCollectionRepository().insert(ProfileCollection(type = ProfileCollectionType.MESSENGER))
            database.conversationStore().insertConversations(listOf(Conversation("7", ConversationType.PERSONAL, profileCollectionId = members, auto = false)))
        }
        val reply = Intent(app, ReplyMessageBroadcastReceiver::class.java).setAction("reply_action")
            .putExtra("CONVERSATION_ID", "7").putExtra("SENDER_ID", "u1")
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_text_reply").build()), reply,
            Bundle().apply { putCharSequence("key_text_reply", "On my way") })
        ReplyMessageBroadcastReceiver().onReceive(app, reply)

        var queued = emptyList<WorkInfo>()
        var waited = 0
        while (queued.isEmpty() && waited++ < 50) { Thread.sleep(100); queued = WorkManager.getInstance(app).getWorkInfosByTag("POST_MESSAGE").get() }
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
        // The conversation shows the reply at once, stored under the work's id until the server's copy replaces it.
        val shown = runBlocking { database.messageDao().getMessagesWithSender("7") }.map { (it as MessageWithSender).message }
        assertEquals(listOf("On my way" to queued.single().id.toString()), shown.map { it.message to it.id })
    }
}
