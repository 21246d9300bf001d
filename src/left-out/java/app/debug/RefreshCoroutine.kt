package app.debug

suspend fun refresh(state: DebugSettingsScreen,) {
    // Refresh errors are swallowed and do not reach the caller.
    runCatching {
        state.context.appServices.appViewModel.refreshData()
    }
}
