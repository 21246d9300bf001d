package start

import android.widget.EditText
import androidx.appcompat.widget.ActionMenuView
import app.core2.components
import app.profile.UserIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Menu's "Edit profile" row opens the user's editable fields; a changed job title, saved from the top bar, reaches
 * the backend (the user's profile there holds it) and the app's own profile shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun theEditedJobTitleIsSaved() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("MENU: " + openTab(activity, "Menu"))
            tap(activity.window.decorView, "Edit profile")
            val edit = awaitUntil({ texts(activity.window.decorView) }) { "Work" in it }
            println("EDIT: $edit")
            assertEquals(listOf("Work", "jobTitle", "Editor"), edit.take(3))
            views(activity.window.decorView).filterIsInstance<EditText>().single { it.text.toString() == "Editor" }.setText("Senior editor")
            // The top bar's save button (the edit screen's one menu button); the save goes back to the Menu.
            views(views(activity.window.decorView).filterIsInstance<ActionMenuView>().single()).first { it.hasOnClickListeners() }.performClick()
            settle()
            println("AFTER SAVE: " + texts(activity.window.decorView))
            // The stand-in's profile, as the app fetches it, now holds the new job title.
            val api = activity.components.platformServices.getApi(UserIdSource::class.java, server.baseUrl())
            val profile = runBlocking(Dispatchers.IO) { api.fetchUserId()!! }
            println("STAND-IN PROFILE: $profile")
            assertTrue(profile.contains("\"jobTitle\":\"Senior editor\""))
            // The user's own profile screen shows it too.
            tap(activity.window.decorView, "Ann Lee")
            val own = awaitUntil({ texts(activity.window.decorView) }) { "Personal" in it }
            println("PROFILE: $own")
            assertEquals(listOf("Ann Lee", "Senior editor"), own.take(2))
        } finally {
            server.close()
        }
    }
}
