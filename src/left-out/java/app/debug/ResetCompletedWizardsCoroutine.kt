package app.debug

suspend fun resetCompletedWizards(state: DebugSettingsScreen) {
    val executor = state.context
    runCatching {
        // No current profile means there is nothing to reset, so it returns early.
        val receiver = executor.getCurrentProfile() ?: return

        receiver.resetCompletedWizards(executor.getCacheSettings())
    }
}
