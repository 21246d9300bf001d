/*
 * Resets the completed wizards of the current profile using the cache settings. The whole step is
 * wrapped so that failures are swallowed. SettingsState is the coroutine wrapper that launches it.
 */
package app.debug

import app.channels.getCacheSettings
import app.channels.getCurrentProfile

suspend fun resetCompletedWizards(state: DebugSettingsScreen) {
    val executor = state.context
    runCatching {
        // runCatching is inline, so this return leaves resetCompletedWizards itself. With no
        // current profile, nothing is reset.
        val receiver = executor.getCurrentProfile() ?: return

        receiver.resetCompletedWizards(executor.getCacheSettings())
    }
}

/** DebugSettingsScreen launches it as a coroutine block: (screen, null continuation). */
class SettingsState(private val state: DebugSettingsScreen) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(state: DebugSettingsScreen, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        resetCompletedWizards(state)
    }
}
