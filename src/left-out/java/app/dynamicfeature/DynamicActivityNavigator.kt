/*
 * Routes activity navigation through an install manager. Each back stack entry is handled on its
 * own: if its destination carries a module name that the install manager reports as installed, the
 * entry goes to that manager. Every other entry goes to the standard activity navigator, one entry
 * per call.
 */
package app.dynamicfeature

import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.egl.InstallManager

@Navigator.Name("activity")
class DynamicActivityNavigator(
    context: Context,
    val installManager: InstallManager
) : ActivityNavigator(context) {

    override fun createDestination(): ActivityNavigator.Destination {
        // Destinations made here are the dynamic kind, so navigate can read a module name from
        // them.
        return DynamicActivityDestination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            var nt = navigatorExtras as? DynamicExtras

            val dest = entry.destination as? DynamicActivityDestination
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
}
