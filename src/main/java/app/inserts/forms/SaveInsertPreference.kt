package app.inserts.forms

import app.channels.getPreferences
import app.channels.getDatabase
import app.profile.ProfileSetting
import app.profile.ProfileStore

class SaveInsertPreference(private val owner: InsertToggleCell, private val enabled: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(owner: InsertToggleCell, enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(owner, enabled)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val nodeProvider = owner.getContext().getProfileState()
        // When the provider holds no ProfileStore, the preference is not saved and the call does
        // nothing.
        val targetStore = nodeProvider.value as ProfileStore?

        if (targetStore != null) {
            targetStore.setAppPreference(owner.getContext().getCacheSettings(), enabled, owner.expandedKey, ProfileSetting.INSERTS)
        }
    }
}
