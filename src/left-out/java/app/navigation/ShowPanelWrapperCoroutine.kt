package app.navigation

import android.view.View
import app.channels.ContextNode
import kotlinx.coroutines.coroutineScope

class ShowPanelWrapperCoroutine(private val host: ContextNode, private val view: View) {

    suspend fun run() {
        // Waits for any children launched by openDestination before returning.
        coroutineScope {
            host.access.openDestination(view, host)
        }
    }
}
