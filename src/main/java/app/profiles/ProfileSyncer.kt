package app.profiles

import app.channel.CollectionProfiles
import app.mapping.fromProfileJson
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse

/**
 * Stores a profiles response from the backend in the database.
 */
internal object ProfileSyncer {

    /**
     * Store the response: updates the collection, stores the received profiles together with their joins,
     * refreshes the already present profiles and removes the deleted ones from the collection.
     */
    suspend fun sync(
        response: ProfilesResponse,
        client: ProfileRepository,
        existingCollection: ProfileCollection,
        alreadyPresentProfileIds: List<String>,
        allowLittleEffort: Boolean,
    ) {
        val database = client.database
        // The response time is used when the backend sends no modification date, so the collection
        // and profiles always get a date.
        val ownModDate = response.modificationDate ?: response.now
        database.collectionDao().storeCollection(
            existingCollection.copy(
                lastUpdated = ownModDate,
                totalProfilesHash = response.profilesHash
            )
        )

        val newJoins = mutableListOf<CollectionProfiles>()
        // A null profile list leaves profiles and joins untouched, while an empty list still
        // inserts nothing.
        val mappedData = response.profiles?.mapNotNull { singleResult ->
            val genProf = Profile.fromProfileJson(singleResult, ownModDate)
            // We do not store anonymous profiles
            if (!genProf.fullName.isNullOrBlank()) {
                // Joins are only collected for profiles that will be stored, so no join points at
                // a skipped anonymous profile.
                newJoins.add(CollectionProfiles(existingCollection.id, genProf.uid))
                genProf
            } else {
                null
            }
        }

        if (mappedData != null) {
            database.profileDao().insertProfiles(mappedData)
            database.collectionProfileDao().insertJoins(newJoins)
        }

        if (alreadyPresentProfileIds.isNotEmpty()) {
            val profileDao = database.profileDao()
            // Only the already present profiles that were not received now get a new modification date
            val missingJustIds = alreadyPresentProfileIds.filter { profId ->
                mappedData?.any { it.uid == profId } != true
            }
            val result = profileDao.getProfilesByUids(missingJustIds).map { profile ->
                profile.copy(lastUpdated = ownModDate)
            }

            database.profileDao().updateProfiles(result)
        }

        val deleted = response.deleted
        // Without deletions and without the little-effort mode there is nothing to remove, so the
        // cleanup is skipped.
        if (deleted.isNullOrEmpty() && !allowLittleEffort) {
            return
        }
        val removedProfileIds = mutableListOf<String>()
        if (!deleted.isNullOrEmpty()) {
            removedProfileIds.addAll(deleted)
        }

        // In this mode every stored join not present in the response counts as removed, so the
        // collection ends up matching the response.
        if (allowLittleEffort) {
            // Joins of the collection that were not received now are removed as well
            val removedJoins = database.collectionProfileDao().getProfileUids(existingCollection.id)
                .filter { removedJoin -> newJoins.none { it.profileUid == removedJoin } }
            removedProfileIds.addAll(removedJoins)
        }

        if (removedProfileIds.isEmpty()) {
            return
        }

        // Removal runs in batches of at most 998 ids, so each query stays under a bound on its
        // number of parameters.
        for (singleGroup in removedProfileIds.chunked(998)) {
            database.collectionProfileDao().removeProfilesFromCollection(existingCollection.id, singleGroup)
        }

        // Runs after the joins are removed, so profiles left without a collection can be cleaned
        // up.
        database.profileDao().cleanUpProfiles()
    }
}
