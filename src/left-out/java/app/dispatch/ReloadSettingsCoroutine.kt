package app.dispatch

/**
 * Any failure while refreshing is swallowed, so callers never see an exception.
 */
suspend fun SettingsController.reloadSettings() {
    runCatching {
        val viewModel = session.getAppViewModel()
        viewModel.refreshData()
    }
}
