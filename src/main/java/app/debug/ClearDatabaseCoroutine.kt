/*
 * Runs the logout cleanup inside one Room database transaction. The debug settings screen launches
 * this step through a coroutine wrapper.
 */
package app.debug

import app.logout.CleanupCoroutine
import androidx.room.withTransaction

suspend fun clearDatabase(state: DebugSettingsScreen,) {
    // With Room's withTransaction, the cleanup's writes are committed together, or rolled back if
    // the cleanup throws.
    state.context.database.withTransaction {
        (CleanupCoroutine(state, null, 1) as suspend () -> Unit).invoke()

    }
}

/** DebugSettingsScreen launches it as a coroutine block: (screen, null continuation). */
class ClearDatabaseCoroutine(private val state: DebugSettingsScreen) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * This matches the launcher's (screen, continuation) call shape and ignores the continuation.
     */
    constructor(state: DebugSettingsScreen, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        clearDatabase(state)
    }
}
