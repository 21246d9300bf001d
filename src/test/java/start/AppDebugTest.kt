package start

import android.view.View
import com.renmetix.androidcore.engine.table.TableView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The debug screen: the Menu tab adds a "Debug" row for a user in the "tester" group (the seed's u1), and the row
 * opens the debug screen with the app's, the device's and the signed-in user's details.
 */
@RunWith(RobolectricTestRunner::class)
class AppDebugTest {

    @Test
    fun theMenuDebugRowOpensTheDebugScreen() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val menu = openTab(activity, "Menu")
            println("MENU: $menu")
            // The Debug row, the Menu's last, is scrolled to, as a user would.
            views(activity.window.decorView).filterIsInstance<TableView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            settle()
            tap(find(activity.window.decorView, "Debug")!!)
            val top = awaitUntil({ texts(activity.window.decorView) }) { "App Version" in it }
            println("DEBUG: $top")
            // The user's section lies below the app's and the device's: scrolled to, as a user would.
            val table = views(activity.window.decorView).filterIsInstance<TableView>().single()
            table.scrollToPosition(table.adapter!!.itemCount - 1)
            val user = awaitUntil({ texts(activity.window.decorView) }) { "User id" in it }
            println("DEBUG, SCROLLED: $user")
            assertTrue(top.containsAll(listOf("App Version", "4.3.0 (250804093)", "App id", "com.example.newsreader")))
            assertTrue(user.containsAll(listOf("User id", "u1", "User name", "Ann Lee")))
        } finally {
            server.close()
        }
    }

    /** Taps the clickable view around [view] (a row around its title). */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }
}
