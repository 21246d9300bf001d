/*
 * Suspending callable that saves the given settings table's settings and does not use the scope it
 * receives.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import app.settings.table.SettingsTable

class RepositoryRefresh(
  private val function: SettingsTable
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    function.saveSettings()
  }
}
