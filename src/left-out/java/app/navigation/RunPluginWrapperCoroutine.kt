package app.navigation

import android.view.View
import app.channels.ContextNode
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.coroutineScope

class RunPluginWrapperCoroutine(private val host: ContextNode, private val plugin: Plugin,
                                private val view: View) {

    suspend fun run() {
        // Passes null as the third argument; the scope waits for any coroutines openPlugin starts.
        coroutineScope {
            host.access.openPlugin(plugin, view, null)
        }
    }
}
