/*
 * Runs the screen's startup on Main, then loads its settings on IO, and swallows any failure.
 */
package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startup(state: DebugSettingsScreen,) {
    runCatching {
        withContext(Dispatchers.Main) {
            state.startup()
        }

        // This step is skipped if startup throws, because runCatching stops at the first
        // exception.
        withContext(Dispatchers.IO) { state.loadSettings() }
    }
}
