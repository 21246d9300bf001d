/*
 * Signs in, opens the People tab, waits for "Bob Stone" to appear, and clicks that text's parent
 * cell. The detail screen must show "Engineer". The profile header's image, found through its data
 * binding, must end up holding a BitmapDrawable.
 */
package start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ProfileHeaderBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
            // find returns null until the list has bound Bob's row; awaitUntil yields the view
            // once it exists.
            val name = awaitUntil({ find(activity.window.decorView, "Bob Stone") }) { it != null }
            assertNotNull(name)
            // The row (the cell's root) takes the tap.
            (name!!.parent as View).performClick()
            // Lets the navigation to the detail screen finish before its texts are read.
            settle()
            println("DETAIL: " + texts(activity.window.decorView))
            assertNotNull(find(activity.window.decorView, "Engineer"))
            // Bob has no picture: the header shows the bundled fallback avatar (a bitmap), not the grey placeholder.
            val header = views(activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProfileHeaderBinding }.headerImage
            // The header image arrives after the screen shows, so its drawable is polled until it
            // is a bitmap.
            assertTrue(awaitUntil({ header.drawable }) { it is BitmapDrawable } is BitmapDrawable)
        } finally {
            server.close()
        }
    }
}
