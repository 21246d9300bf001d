package app.dispatch

/**
 * Prepares sync from the session's cached settings.
 */
suspend fun SettingsController.prepareSettingsSync() {
    val settings = session.getCacheSettings()
    prepareSync(settings)
}
