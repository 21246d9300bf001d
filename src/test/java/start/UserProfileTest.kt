package start

import org.junit.Assert.assertEquals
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
        } finally {
            server.close()
        }
    }
}
