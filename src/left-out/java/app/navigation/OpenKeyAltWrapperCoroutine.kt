package app.navigation

import android.view.View
import app.channels.ContextNode
import app.navigation2.LoadPluginRouteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OpenKeyAltWrapperCoroutine(
    private val host: ContextNode,
    private val view: View,
    private val key: String
) {

    suspend fun run() {
        coroutineScope {
            val access = host.access
            // Loading runs on the IO dispatcher; run returns only once the job and its children
            // end.
            withContext(Dispatchers.IO) {
                LoadPluginRouteJob(key, host, access, view).run()
            }
        }
    }
}
