package start

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import app.core2.components
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.R
import menus.NavigationMenus
import stubs.BackendServer

/** The Menu's wizard settings restart the configured onboarding wizard; its steps go on to the end and back to the content. */
@RunWith(RobolectricTestRunner::class)
class WizardTest {

    /** The wizard bar's forward action (its menu item), as a tap on it runs it. */
    private fun forward(view: View): Boolean = when {
        view is Toolbar && view.menu.findItem(2131297260) != null -> view.menu.performIdentifierAction(2131297260, 0)
        view is ViewGroup -> (0 until view.childCount).any { forward(view.getChildAt(it)) }
        else -> false
    }

    @Test
    fun wizardStepsThroughToTheContent() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            fun rv(v: View): List<androidx.recyclerview.widget.RecyclerView> = (if (v is androidx.recyclerview.widget.RecyclerView) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { rv(v.getChildAt(it)) } else emptyList())
            // The settings section's list shows one row at a time here: the user scrolls to its second module.
            rv(activity.window.decorView).last().scrollToPosition(1); settle()
            tap(activity.window.decorView, "Onboarding")
            tap(activity.window.decorView, "Settings wizard restart button")
            val intro = texts(activity.window.decorView)
            println("STEP 1: $intro")
            assertTrue(intro.contains("Welcome aboard"))
            assertTrue(forward(activity.window.decorView)); settle()
            val choice = texts(activity.window.decorView)
            println("STEP 2: $choice")
            assertTrue(choice.contains("Your interests"))
            tap(activity.window.decorView, "sports")
            assertTrue(forward(activity.window.decorView)); settle()
            val after = texts(activity.window.decorView)
            // The profile holds the answer and the wizard as completed (as the code stores them).
            val profile = activity.components.networkMonitor.currentProfileStore()!!
            println("PROFILE: interests sports=${profile.has("sports", "interests")}, completed=${profile.hasCompletedWizard("onboarding")}")
            assertTrue(profile.has("sports", "interests") && profile.hasCompletedWizard("onboarding"))
            // The wizard has left: the content screen, with its tabs, is back.
            val tabs = NavigationMenus.getItems(activity.findViewById<BottomNavigationView>(R.id.app_navigation)!!).map { it.title.toString() }
            println("CONTENT: $after, tabs $tabs")
            assertTrue(!after.contains("Your interests") && tabs.contains("News"))
        } finally {
            server.close()
        }
    }
}
