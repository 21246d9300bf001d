package app.navigation

import android.view.View
import app.channels.ContextNode
import app.navigation2.resolvePluginRouteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OpenKeyWrapperCoroutine(
    private val host: ContextNode,
    private val view: View,
    private val key: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form NavigationHandler (kind 2) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, view: View, key: String, continuation: kotlin.coroutines.Continuation<*>?) : this(host, view, key)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        coroutineScope {
            val access = host.access
            // Route resolution runs on the IO dispatcher; the enclosing scope waits for it to
            // complete.
            withContext(Dispatchers.IO) {
                resolvePluginRouteJob(key, host, access, view)
            }
        }
    }
}
