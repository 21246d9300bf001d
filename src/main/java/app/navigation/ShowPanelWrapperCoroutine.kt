package app.navigation

import android.view.View
import app.channels.ContextNode
import kotlinx.coroutines.coroutineScope

class ShowPanelWrapperCoroutine(private val host: ContextNode, private val view: View) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ViewClickHandler (kind 0) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(host, view)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Waits for any children launched by openDestination before returning.
        coroutineScope {
            host.access.openDestination(view, host)
        }
    }
}
