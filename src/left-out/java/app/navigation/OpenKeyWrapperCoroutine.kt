package app.navigation

import android.view.View
import app.channels.ContextNode
import app.navigation2.ResolvePluginRouteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OpenKeyWrapperCoroutine(
    private val host: ContextNode,
    private val view: View,
    private val key: String
) {

    suspend fun run() {
        coroutineScope {
            val access = host.access
            // Route resolution runs on the IO dispatcher; the enclosing scope waits for it to
            // complete.
            withContext(Dispatchers.IO) {
                ResolvePluginRouteJob(key, host, access, view).run()
            }
        }
    }
}
