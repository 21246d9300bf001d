package start

import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.SectionDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The Menu's own-profile row (the signed-in user's name and job title) opens the user's profile, showing their fields. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @Test
    fun theMenuProfileRowShowsTheSignedInUsersProfile() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val menu = openTab(activity, "Menu")
            println("MENU: $menu")
            tap(activity.window.decorView, "Ann Lee")
            val profile = awaitUntil({ texts(activity.window.decorView) }) { "Personal" in it }
            println("PROFILE: $profile")
            // The header (name, job title) and the configured section's fields, read from the signed-in user's profile.
            assertEquals(listOf("Ann Lee", "Editor", "Personal", "firstName", "Ann", "lastName", "Lee", "jobTitle", "Editor"), profile.take(9))
            // Ann has no picture: the header shows the bundled fallback avatar (a bitmap), not the grey placeholder.
            val header = views(activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SectionDetailBinding }.heroImage
            assertTrue(awaitUntil({ header.drawable }) { it is BitmapDrawable } is BitmapDrawable)
        } finally {
            server.close()
        }
    }
}
