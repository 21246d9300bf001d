package app.navigation

import android.view.View
import app.channels.ContextNode
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.coroutineScope

class RunPluginWrapperCoroutine(private val host: ContextNode, private val plugin: Plugin,
                                private val view: View) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form NavigationHandler (kind 4) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, plugin: Plugin, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(host, plugin, view)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Passes null as the third argument; the scope waits for any coroutines openPlugin starts.
        coroutineScope {
            host.access.openPlugin(plugin, view, null)
        }
    }
}
