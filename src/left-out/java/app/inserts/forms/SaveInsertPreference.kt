package app.inserts.forms

import app.profile.ProfileSetting
import app.profile.ProfileStore

class SaveInsertPreference(private val owner: InsertToggleCell, private val enabled: Boolean) {

    suspend fun invoke() {
        val nodeProvider = owner.getState().getPreferences().getProviderParams()
        // When the provider holds no ProfileStore, the preference is not saved and the call does
        // nothing.
        val targetStore = nodeProvider.value as ProfileStore?

        if (targetStore != null) {
            targetStore.setAppPreference(owner.getState().getDatabase(), enabled, owner.preferenceKey, ProfileSetting.INSERTS)
        }
    }
}
