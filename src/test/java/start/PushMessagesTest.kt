package start

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import app.core2.components
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages as the app's messaging service receives them: a plain message opens the app, a chat message joins its conversation's notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val service = Robolectric.setupService(CoreFirebaseMessagingService::class.java)
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Test
    fun plainMessageOpensTheAppWithItsPayload() {
        service.onMessageReceived(RemoteMessage.Builder("push").addData("title", "Staff news").addData("message", "Canteen closed today").build())
        val posted = notifications.allNotifications.single()
        assertEquals("Staff news", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Canteen closed today", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(CoreActivity::class.java.name, opened.component!!.className)
        assertEquals("default", opened.getStringExtra("pushNotificationTag"))
    }

    /** The platform recreates the messaging service between pushes; each plain message keeps its own notification. */
    @Test
    fun plainMessagesKeepTheirNotificationsWhenTheServiceIsRecreated() {
        service.onMessageReceived(RemoteMessage.Builder("push").addData("title", "Staff news").addData("message", "Canteen closed today").build())
        Robolectric.setupService(CoreFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("push").addData("title", "Staff news").addData("message", "Lift out of order").build())
        assertEquals(setOf("Canteen closed today", "Lift out of order"),
            notifications.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() }.toSet())
    }

    @Test
    fun chatMessageJoinsItsConversationNamedByThePushSender() {
        storeConversation(RuntimeEnvironment.getApplication().components.database, "7")
        val line = chatLine("7")
        assertEquals("See you at ten", line.text.toString())
        assertEquals("Ann Lee", line.person!!.name.toString())
    }

    /** A chat message of a conversation not yet synced to this device still shows its text. */
    @Test
    fun chatMessageOfAConversationNotYetStoredShowsItsText() {
        assertEquals("See you at ten", chatLine("8").text.toString())
    }

    /** Ann Lee's chat push in conversation [conversationId], as the service receives it, and the one line its notification shows. */
    private fun chatLine(conversationId: String): NotificationCompat.MessagingStyle.Message {
        val chat = """{"chatData":{"conversationId":"$conversationId","message":{"id":"m1","conversation":"$conversationId","from":"u2",
            "cdate":"2026-12-15T08:00:00.000Z","message":"See you at ten","status":false,"type":"text"},
            "context":{"sender":{"firstName":"Ann","lastName":"Lee"}}}}"""
        service.onMessageReceived(RemoteMessage.Builder("push").addData("tag", "chat").addData("data", chat).build())
        // The chat push is handled on the IO dispatcher.
        awaitUntil({ notifications.allNotifications }) { it.isNotEmpty() }
        return NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications.getNotification(conversationId.toInt())!!)!!.messages.single()
    }
}
