/*
 * For a signed-in session, waits on a lock listener and then refreshes data. Signed in or not, it
 * then updates the toaster's boolean flow and runs a link routine for key.
 */
package app.core2

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import app.util.FlowUtils

internal suspend fun CoroutineScope.awaitInitAndReport(
    model: AppViewModel,
    key: String
) {
    val toaster = model.toaster
    if (!model.userSession.isSignedOut()) {
        // Suspends until the listener resumes cont, so the report below waits on it.
        suspendCoroutine<Unit> { cont ->
            model.lockListeners.add(ResultCompleter(model, cont, 2))
        }
        // A failed refresh must not stop the report below
        runCatching { model.refreshData() }
    }
    val flow = toaster.components.booleanFlow
    val context = ConversationContext(false)
    FlowUtils.updateFlow(flow, context)
    val routine = LinkHandlerRoutine(key, null, 0)
    toaster.runUiAction(routine)
}
