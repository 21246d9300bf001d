package app.navigation

import android.view.View
import app.channels.ContextNode
import kotlinx.coroutines.coroutineScope

class CreateViewCoroutine(private val host: ContextNode, private val view: View) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ViewClickHandler (kind 8) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(host, view)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Scopes the call so run returns only after any child coroutines it starts finish.
        coroutineScope {
            host.access.resolveAndOpen(view, host)
        }
    }
}
