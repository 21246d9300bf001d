package app.debug

suspend fun resetDismissedForms(state: DebugSettingsScreen) {
    val executor = state.context
    val receiver = executor.getCurrentProfile()
    // Does nothing when no profile is active; unlike the wizard reset, errors here propagate.
    receiver?.resetDismissedForms(executor)
}
