/*
 * Switches the app's language from the Menu tab and checks the result in three places: the redrawn
 * texts, the stored preferences and the profile the BackendServer returns. The confirmation
 * dialog's positive button has to be pressed before anything changes, and the Menu is then
 * reopened to read the translated texts.
 */
package start

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.core2.components
import app.profile.UserIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Menu's language row lists the configured languages; picking the second one, confirmed in the dialog, stores it,
 * sends it to the backend (the profile's language preference) and the app's texts show in it.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun thePickedLanguageTranslatesTheApp() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        // The server must be up before signIn, and it is closed in the finally block.
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("MENU: " + openTab(activity, "Menu"))
            tap(activity.window.decorView, "App language title")
            // Waits until the language list has loaded the second language.
            val table = awaitUntil({ texts(activity.window.decorView) }) { "Deutsch" in it }
            println("LANGUAGES: $table")
            assertTrue(table.containsAll(listOf("English", "Deutsch")))
            tap(activity.window.decorView, "Deutsch")
            // The cast fails if the latest dialog is not an AlertDialog, so the pick must open
            // that confirmation.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            println("DIALOG: " + texts(dialog.window!!.decorView))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
            // Reopens the Menu until the translated row title appears, because the texts change
            // only after the language is applied.
            val menu = awaitUntil({ openTab(activity, "Menu") }) { "Sprache" in it }
            println("MENU AFTER: $menu")
            assertTrue(menu.containsAll(listOf("Sprache", "Deutsch")))
            // The stored preference holds the language code, "de", not the shown name "Deutsch".
            assertEquals("de", activity.components.getController().getPreferencesOrDefault().language)
            val api = activity.components.platformServices.getApi(UserIdSource::class.java, server.baseUrl())
            // Runs the profile fetch on the IO dispatcher while the test thread waits for it.
            val profile = runBlocking(Dispatchers.IO) { api.fetchUserId()!! }
            println("STAND-IN PROFILE: $profile")
            // Checks that the language reached the backend's copy of the profile, not only the
            // local preferences.
            assertTrue(profile.contains("\"language\":\"de\""))
        } finally {
            server.close()
        }
    }
}
