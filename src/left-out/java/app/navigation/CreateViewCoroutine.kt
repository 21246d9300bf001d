package app.navigation

import android.view.View
import app.channels.ContextNode
import kotlinx.coroutines.coroutineScope

class CreateViewCoroutine(private val host: ContextNode, private val view: View) {

    suspend fun run() {
        // Scopes the call so run returns only after any child coroutines it starts finish.
        coroutineScope {
            host.access.resolveAndOpen(view, host)
        }
    }
}
