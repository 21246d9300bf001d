/*
 * Signs in, feeds the messaging service a "notificationcenter" push, and waits until the
 * notification DAO holds a row, so the tab has something to show when it opens. The Notifications
 * tab's texts must then include the comment notification. Tapping that row must open the article's
 * comments. A reply is then typed into the composer's MentionsEditText and sent with the ImageView
 * beside it, and the test waits until the input is empty and the reply shows in the comment list.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core2.components
import com.google.firebase.messaging.RemoteMessage
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Notifications tab: once a "notificationcenter" push has synced the centre (NotificationCenterTest), the tab
 * lists the stand-in's comment notification; a tap opens the article's comments, where a sent comment shows.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {

    @Test
    fun theTabListsTheCommentNotificationAndATapOpensItsComments() {
        // Log output from the app goes to standard output, so the printed screens sit next to the
        // app's own logging.
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            Robolectric.setupService(CoreFirebaseMessagingService::class.java)
                .onMessageReceived(RemoteMessage.Builder("push").addData("tag", "notificationcenter").addData("message", "1 new").build())
            val dao = activity.application.components.database.contentNotificationDao()
            awaitUntil({ runBlocking(Dispatchers.IO) { dao.getIdList() } }) { it.isNotEmpty() }

            // openTab returns the texts it found on the opened tab, and these are printed and
            // checked here.
            val screen = openTab(activity, "Notifications")
            println("NOTIFICATIONS: $screen")
            assertTrue(screen.contains("Cleo Park commented on Year-end meeting agenda"))

            var row: View? = find(activity.window.decorView, "Cleo Park commented on Year-end meeting agenda")
            // The loop climbs from the text's view through its parents to the first one with a
            // click listener. If none has one, row ends up null and the !! on the next line
            // throws.
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            row!!.performClick()
            val comments = awaitUntil({ texts(activity.window.decorView) }) { it.contains("Will the meeting be streamed?") }
            println("COMMENTS: $comments")
            assertTrue(comments.contains("Will the meeting be streamed?"))

            // The screen's composer: its input and the send button beside it
            val input = inputs(activity.window.decorView).last()
            input.setText("Yes, from the main hall.")
            val parent = input.parent as ViewGroup
            (0 until parent.childCount).map { parent.getChildAt(it) }.last { it is ImageView && it.hasOnClickListeners() }.performClick()
            // The send empties the input; the comment then shows as the list's last row (scrolled to, as a user would)
            var list: View? = find(activity.window.decorView, "Will the meeting be streamed?")
            // The loop climbs from a comment's view until it reaches the RecyclerView. The smart
            // cast then lets list be used as a RecyclerView below.
            while (list !is RecyclerView) list = list!!.parent as View
            // Each poll scrolls to position itemCount - 1, so a newly added last row gets bound
            // and its text becomes visible to texts().
            val sent = awaitUntil({ list.scrollToPosition(list.adapter!!.itemCount - 1); texts(activity.window.decorView) }) {
                input.text.isEmpty() && it.contains("Yes, from the main hall.")
            }
            println("SENT: $sent")
            assertTrue(input.text.isEmpty() && sent.contains("Yes, from the main hall."))
        } finally {
            server.close()
        }
    }

    /**
     * The search is depth-first in child order, so last() is the last MentionsEditText in tree
     * order.
     */
    private fun inputs(view: View): List<MentionsEditText> = when (view) {
        is MentionsEditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }
}
