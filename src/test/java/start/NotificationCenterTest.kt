/*
 * Signs in by asking the stub backend's login page for its redirect and passing the code from the
 * Location header to the API client, then hands the messaging service a "notificationcenter" push
 * and reads the results straight from the database. The test first waits for the notification DAO
 * to hold row 1 and checks that row's aggregation. It then waits until the server lists no
 * notifications and runs one more full sync through a NotificationRepository built from the same
 * components. The stored row must still be there afterwards.
 */
package start

import app.core2.components
import app.notifications.NotificationApi
import app.notifications.NotificationRepository
import app.notifications.direct
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendServer

/** The notification centre: a "notificationcenter" push while the app runs syncs the centre from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    @Test
    fun pushSyncsTheServersNotificationsIntoTheCentre() {
        val server = BackendServer.start(8089)
        try {
            val components = RuntimeEnvironment.getApplication().components
            // Signed in as after the browser's redirect: the app exchanges the sign-in page's code for its tokens.
            val page = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(server.baseUrl() + "login?redirectUrl=sampleapp://deeplink.example").build()).execute()
            // With redirects off, the 3xx response stays readable, so its Location header holds
            // the code: a value ending "?code=abc" yields "abc". submitAuthCode suspends, so
            // runBlocking waits for the tokens before the push arrives.
            runBlocking { components.downloadQueue.apiClient.submitAuthCode(Pair(page.header("Location")!!.substringAfter("code="), null)) }

            // setupService builds the service through its lifecycle, and the data's "tag" value
            // picks the notification-centre handling.
            Robolectric.setupService(CoreFirebaseMessagingService::class.java)
                .onMessageReceived(RemoteMessage.Builder("push").addData("tag", "notificationcenter").addData("message", "1 new").build())
            val notifications = components.database.contentNotificationDao()
            // awaitUntil hands back the list that met the condition, so the assertion also proves
            // that only id 1 was stored.
            assertEquals(listOf(1L), awaitUntil({ runBlocking(Dispatchers.IO) { notifications.getIdList() } }) { it.isNotEmpty() })
            // The comment notification keeps the notifications its aggregation sums up.
            val item = runBlocking(Dispatchers.IO) { notifications.direct() }.single()
            // The aggregation's values are compared as Doubles, so the summed notification id 1
            // appears as 1.0.
            assertEquals(listOf(1.0), item.aggregation!!["notifications"])
            // A later sync keeps the centre's notification.
            awaitUntil({ runBlocking(Dispatchers.IO) { components.platformServices.getApi(NotificationApi::class.java, server.baseUrl()).getNotifications() }.notifications }) { it.isEmpty() }
            runBlocking(Dispatchers.IO) { NotificationRepository(components.platformServices, components.database, components.timelineClient, components.analytics, RuntimeEnvironment.getApplication()).syncNotifications(true) }
            // The server now lists nothing, so this shows the sync did not delete the stored row.
            assertEquals(listOf(1L), runBlocking(Dispatchers.IO) { notifications.getIdList() })
        } finally {
            server.close()
        }
    }
}
