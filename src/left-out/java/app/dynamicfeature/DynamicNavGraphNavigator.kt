/*
 * Does for navigation graphs what the activity navigator does for activities. Entries whose graph
 * destination names a module the install manager reports as installed are handed to it, and the
 * rest go to the standard graph navigator one by one. Graph destinations waiting for a progress
 * screen sit in pendingDestinations. On restore, each one takes the destination returned by
 * progressMonitor, so progressMonitor must be set before restore whenever that list is non-empty.
 */
package app.dynamicfeature

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import app.egl.InstallManager
import java.util.ArrayList

@Navigator.Name("navigation")
class DynamicNavGraphNavigator(
    val navigatorProvider: NavigatorProvider,
    val installManager: InstallManager
) : NavGraphNavigator(navigatorProvider) {

    /**
     * Supplies the default progress destination; if it is left null, any restore with pending
     * destinations throws IllegalStateException.
     */
    var progressMonitor: (() -> NavDestination)? = null
    /**
     * Nothing in this class adds to the list; onRestoreState removes every entry it visits,
     * leaving it empty.
     */
    val pendingDestinations = ArrayList<DynamicNavGraphDestination>()

    override fun createDestination(): NavGraph {
        return DynamicNavGraphDestination(this, navigatorProvider)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            val nt = navigatorExtras as? DynamicExtras

            val dest = entry.destination as? DynamicNavGraphDestination
            val moduleName = dest?.moduleName

            // Entries whose module the install manager reports are handed to it instead.
            if (moduleName != null && installManager.isInstalled(moduleName)) {
                installManager.installDestination(entry, nt, moduleName)
                return@forEach
            }

            super.navigate(
                listOf(entry),
                navOptions,
                // Dynamic extras are not passed on to the plain navigator.
                if (nt != null) null else navigatorExtras
            )
        }
    }

    override fun onRestoreState(savedState: Bundle) {
        val iterator = pendingDestinations.iterator()
        while (iterator.hasNext()) {
            val dest = iterator.next()
            // The monitor is invoked once per pending destination, so a monitor that builds new
            // objects gives each destination its own instance. An empty list never invokes it and
            // never throws.
            val defaultProgressDest =
                progressMonitor?.invoke() ?: throw IllegalStateException(
                    "You must set a default progress destination using " +
                        "DynamicNavGraphNavigator.installDefaultProgressDestination " +
                        "or pass in an DynamicInstallMonitor in the DynamicExtras.\n" +
                        "Alternatively, when using NavHostFragment make sure to " +
                        "swap it with DynamicNavHostFragment. This will take care " +
                        "of setting the default progress destination for you."
                )
            dest.progressDestination = defaultProgressDest
            dest.moduleId = defaultProgressDest.id
            iterator.remove()
        }
    }

    /**
     * The saved bundle is always empty, so restore works only from in-memory fields and never
     * reads savedState.
     */
    override fun onSaveState() = Bundle.EMPTY
}
