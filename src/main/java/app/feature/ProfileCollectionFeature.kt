package app.feature

import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import app.survey.ParamReader
import com.renmetix.androidcore.engine.feature.MessengerFileUploadConfiguration

class ProfileCollectionFeature(
    map: Map<String, Any?>,
    ) : ConfigSection(map) {
    val profileCollections: ParamReader by
    lazy {
        ParamReader(map)
    }

    /** The section's raw settings map, as PersonalConversationViewModel reads profilesLoadLimit and enableProfilesInitialLoad from it. */
    @JvmField val properties: Map<String, Any?> = map

    /**
     * The profile filters a new personal conversation may be created with ("canCreateConversationWithProfileMatchingFilters",
     * ParamReader kind 6), as PersonalConversationViewModel puts them before the inherited search filters.
     */
    @JvmField val filters: Lazy<Any?> = lazy(ParamReader(6, map))

    /**
     * Always loads the main tab, whatever the source node holds.
     */
    suspend fun loadProfileCollection(source: ContextNode): ProfileCollectionNode {
        val database = source.database
        val repository =
            database.profileCollectionRepository

        val profileCollection =
            repository.loadMainTab()

        return ProfileCollectionNode(profileCollection as com.renmetix.androidcore.engine.database.entity.ProfileCollection, source)
    }

    companion object {
        /**
         * Shared by every instance; writes from one feature are seen by all.
         */
        var messengerUploadConfig: MessengerFileUploadConfiguration? = null
    }
}
