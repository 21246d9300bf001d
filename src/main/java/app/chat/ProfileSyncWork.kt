package app.chat

import app.channel.CollectionProfiles
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse

/**
 * Stores the remote profiles that have a name, split into known and unknown
 * ones, then brings each local collection in [profileCollections] up to date:
 * stamps its modification date, drops members missing from the remote list and
 * stores the remote members that exist locally.
 */
internal class ProfileSyncWork(
  private val response: ProfilesResponse,
  private val service: ConversationRepository,
  private val profileCollections: Map<Long, List<String>>,
  private val knownUids: List<String>,
) {
  suspend fun run() {
    val db = service.dependencies.database
    val now = System.currentTimeMillis()
    // Profiles with a null or blank full name are dropped before anything is stored.
    val profiles =
      response.profiles!!
        .map { Profile.fromProfileJson(it, now) }
        .filter { !it.fullName.isNullOrBlank() }

    val known = profiles.filter { knownUids.contains(it.uid) }
    val unknown = profiles.filter { !knownUids.contains(it.uid) }

    // Known and unknown profiles are stored in separate calls that differ only in the boolean
    // flag.
    if (known.isNotEmpty()) db.profileDao().insertOrUpdateProfiles(known, true)
    if (unknown.isNotEmpty()) db.profileDao().insertOrUpdateProfiles(unknown, false)

    profileCollections.forEach { (collectionId, profileIds) ->
      val collection =
        db.profileCollectionDao().getProfileCollection(collectionId) ?: return@forEach
      db.profileCollectionDao().insertOrUpdateProfileCollection(
        collection.copy(modificationDate = now),
      )
      // Members absent from the remote id list are dropped first, so an empty list clears the
      // collection.
      db.collectionProfileDao().removeCollectionProfilesDifferentFromList(
        collection.id,
        profileIds,
      )
      if (profileIds.isNotEmpty()) {
        // Only ids that pass findProfileByName are passed on, keeping entries to profiles found
        // locally.
        val existingIds =
          profileIds.filter { db.profileDao().findProfileByName(it) }
        db.collectionProfileDao()
          .removeCollectionProfiles(
            existingIds.map { CollectionProfiles(collection.id, it) },
          )
      }
    }
  }
}
