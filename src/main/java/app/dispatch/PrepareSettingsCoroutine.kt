/*
 * Reads the session's cache settings and passes them to prepareSync.
 */
package app.dispatch

import app.channels.getCacheSettings

suspend fun SettingsController.prepareSettingsSync() {
    val settings = session.getCacheSettings()
    prepareSync(settings)
}
