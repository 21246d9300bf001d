package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The "Menu" tab lists the configured settings modules; tapping the notification settings opens their table. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun menuListsTheSettingsAndTheNotificationSettingsShowTheChannels() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val menu = openTab(activity, "Menu")
            println("MENU: $menu")
            assertTrue(menu.contains("Notification settings"))
            // The tap goes to the row, the table item's clickable view around its title.
            tap(activity.window.decorView, "Notification settings")
            val table = texts(activity.window.decorView)
            println("TABLE: $table")
            // The stand-in's channel 1, which its notificationCenter configuration lets the user switch.
            assertTrue(table.contains("News"))
        } finally {
            server.close()
        }
    }
}
