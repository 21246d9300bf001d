/*
 * Asks the session's app view model to refresh, discarding any failure.
 */
package app.dispatch

import app.magazine.paging.getAppViewModel

suspend fun SettingsController.reloadSettings() {
    runCatching {
        val viewModel = session.getAppViewModel()
        viewModel.refreshData()
    }
}
