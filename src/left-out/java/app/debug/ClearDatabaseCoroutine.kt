package app.debug

import app.logout.CleanupCoroutine
import transaction.TransactionRunner

suspend fun clearDatabase(state: DebugSettingsScreen,) {
    // Cleanup runs inside one database transaction so its changes commit together.
    TransactionRunner.runInTransaction(state.context.getDatabase()) {
        CleanupCoroutine(state).invoke()

    }
}
