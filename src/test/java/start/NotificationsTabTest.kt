package start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.core2.components
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Notifications tab: once a "notificationcenter" push has synced the centre (NotificationCenterTest), the tab
 * lists the stand-in's comment notification; a tap opens the commented article.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {

    @Test
    fun theTabListsTheCommentNotificationAndATapOpensItsArticle() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            Robolectric.setupService(CoreFirebaseMessagingService::class.java)
                .onMessageReceived(RemoteMessage.Builder("push").addData("tag", "notificationcenter").addData("message", "1 new").build())
            val dao = activity.application.components.database.contentNotificationDao()
            awaitUntil({ runBlocking(Dispatchers.IO) { dao.getIdList() } }) { it.isNotEmpty() }

            val screen = openTab(activity, "Notifications")
            println("NOTIFICATIONS: $screen")
            assertTrue(screen.contains("Cleo Park commented on Year-end meeting agenda"))

            var row: View? = find(activity.window.decorView, "Cleo Park commented on Year-end meeting agenda")
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            row!!.performClick()
            val page = awaitUntil({ webViews(activity.window.decorView).singleOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }) { it != null }
            println("ARTICLE: " + page?.substringAfter("<h1>")?.substringBefore("</h1>"))
            assertTrue(page, page!!.contains("<h1>Year-end meeting agenda</h1>"))
        } finally {
            server.close()
        }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
