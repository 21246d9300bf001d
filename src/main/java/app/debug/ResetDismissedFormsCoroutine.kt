/*
 * Resets the dismissed forms on the current profile, if there is one. A coroutine wrapper launches
 * it.
 */
package app.debug

import app.channels.getCurrentProfile

suspend fun resetDismissedForms(state: DebugSettingsScreen) {
    val executor = state.context
    val receiver = executor.getCurrentProfile()
    // With no profile this does nothing. There is no runCatching here, so exceptions reach the
    // launching scope.
    receiver?.resetDismissedForms(executor)
}

/** DebugSettingsScreen launches it as a coroutine block: (screen, null continuation). */
class ResetDismissedFormsCoroutine(private val state: DebugSettingsScreen) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(state: DebugSettingsScreen, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        resetDismissedForms(state)
    }
}
