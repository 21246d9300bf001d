/*
 * Builds a destination from the argument map in the calling coroutine's context, then navigates
 * the view to it on the main dispatcher.
 */
package app.navigation

import android.view.View
import app.channels.ContextNode
import app.navigation2.NavigateWithBundleB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveStateCoroutine(private val host: ContextNode, private val view: View,
                         private val args: LinkedHashMap<*, *>) {

    suspend fun run() {
        val destination = host.access.createDestination(args, host)

        // Navigating touches the view, so this step runs on the main thread.
        withContext(Dispatchers.Main) {
            NavigateWithBundleB(view, destination).run()
        }
    }
}
