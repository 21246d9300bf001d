/*
 * Sets a preference on the current profile and prepares a sync, and does nothing without a
 * profile.
 */
package app.article4

import app.ui.ConsentOptionItem

internal suspend fun ConsentOptionItem.setPreference(preference: String, enabled: Boolean) {

    engineContext.currentProfile?.setPreferenceAndPrepareSync(engineContext.cacheSettings, preference, enabled)

}
