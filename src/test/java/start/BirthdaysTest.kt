/*
 * Checks the People tab's birthdays flow. A temporary copy of the seed is rewritten so that one
 * birthday falls today and another yesterday, and is handed to the server through "stubs.seed".
 * The test clicks the birthdays button on the toolbar whose menu item with id 0 is titled
 * "Birthdays". It expects only today's person to be listed, then opens that person's row and
 * checks that navigation reached the profile destination. The finally block closes the server,
 * clears the property and deletes the temporary file.
 */
package start

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.renmetix.androidcore.R
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

@RunWith(RobolectricTestRunner::class)
class BirthdaysTest {
    @Test
    fun peopleTabOpensTodaysBirthdaysAndAProfile() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        // The seed with Cleo's birthday moved to today and Ann's to yesterday (1992, a leap year, holds every day):
        // the stand-in lists whose birthday is today.
        val seed = File.createTempFile("seed", ".json")
        // An ISO date reads "yyyy-MM-dd", and substring(5) keeps only "MM-dd", so each replacement
        // reads "1992-MM-dd".
        seed.writeText(File("stubs/seed.json").readText().replace("1993-07-21", "1992-" + LocalDate.now().toString().substring(5))
            .replace("1990-12-14", "1992-" + LocalDate.now().minusDays(1).toString().substring(5)))
        System.setProperty("stubs.seed", seed.path)
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("PEOPLE: " + openTab(activity, "People"))
            // The people list's top bar holds the birthdays button (its toolbar item titled "Birthdays").
            val bar = awaitUntil({ toolbars(activity.window.decorView).firstOrNull { it.menu.findItem(0)?.title == "Birthdays" } }) { it != null }
            // The casts assume the action view's first child is a ViewGroup whose first child is
            // the ImageView checked below; they throw if that layout differs.
            val button = (bar!!.menu.findItem(0).actionView as ViewGroup).getChildAt(0) as ViewGroup
            // It shows its icon.
            assertNotNull((button.getChildAt(0) as android.widget.ImageView).drawable)
            button.performClick()
            settle()
            val birthdays = texts(activity.window.decorView)
            println("BIRTHDAYS: $birthdays")
            assertFalse(birthdays.contains("Ann Lee"))
            val name = find(activity.window.decorView, "Cleo Park")
            assertNotNull(name)
            (name!!.parent as View).performClick()
            settle()
            println("PROFILE: " + texts(activity.window.decorView))
            val shown = find(activity.window.decorView, "Cleo Park")!!
            assertEquals(R.id.profileFragment, shown.findNavController().currentDestination?.id)
        } finally {
            server.close()
            System.clearProperty("stubs.seed")
            seed.delete()
        }
    }

    /**
     * Depth-first, so toolbars nested at any level are found.
     */
    private fun toolbars(view: View): List<Toolbar> = when (view) {
        is Toolbar -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { toolbars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
