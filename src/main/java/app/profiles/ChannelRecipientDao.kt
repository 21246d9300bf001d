package app.profiles

import app.cache.channel.CollectionProfileDao
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/*
 * The collection memberships as ProfileRepository reads them: a collection's recipients are the
 * profiles linked to it in collectionProfiles (CollectionProfileDao), keyed by the collection's id.
 */

/**
 * The id the memberships are keyed by. Guess: this version keys them by the collection itself
 * (collectionProfiles.collectionId), so the "channel" of a collection is its own id.
 */
internal val ProfileCollection.channelId: Long
    get() = id

/** The membership DAO under the name ProfileRepository uses. */
internal fun CoreDatabase.channelRecipientDao(): ChannelRecipientDao = ChannelRecipientDao(collectionProfileDao())

internal class ChannelRecipientDao(private val memberships: CollectionProfileDao) {

    /**
     * Keeps only the listed recipients in the collection: every other profile linked to it is
     * unlinked (the profiles themselves stay stored).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun prune(channelId: Long, recipients: List<String>, collection: ProfileCollection) {
        val current = memberships.getProfileUids(channelId)
        val dropped = current.filter { it !in recipients }
        if (dropped.isNotEmpty()) {
            memberships.removeProfilesFromCollection(channelId, dropped)
        }
    }

    /** The recipient's uid when the profile is linked to the collection, else null. */
    suspend fun getRecipient(channelId: Long, ruid: String): String? =
        ruid.takeIf { it in memberships.getProfileUids(channelId) }

    /** Unlinks these profiles from the collection. */
    suspend fun delete(channelId: Long, ruids: List<String>) {
        memberships.removeProfilesFromCollection(channelId, ruids)
    }
}
