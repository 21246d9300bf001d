package start

import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    @Test
    fun peopleTabListsThePeopleAndOpensAProfile() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("PEOPLE: " + openTab(activity, "People"))
            val name = awaitUntil({ find(activity.window.decorView, "Bob Stone") }) { it != null }
            assertNotNull(name)
            // The row (the cell's root) takes the tap.
            (name!!.parent as View).performClick()
            settle()
            println("DETAIL: " + texts(activity.window.decorView))
            assertNotNull(find(activity.window.decorView, "Engineer"))
        } finally {
            server.close()
        }
    }
}
