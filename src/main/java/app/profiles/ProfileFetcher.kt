package app.profiles

import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Retrieves the profiles of a collection from the backend and stores the response.
 */
internal object ProfilesSearchContinuation {
    /**
     * Call with a list of all the UIDs of all Profiles; the ones already stored in the collection are sent apart from the others.
     */
    suspend fun fetch(
        profileRepo: ProfileRepository,
        collection: ProfileCollection,
        uidsToConsolidate: Set<String>,
    ) {
        val currentCollection = profileRepo.database.profileDao().fetchCollectionProfiles(collection.id)
        val presentOnes = mutableListOf<String>() // Already stored in the collection
        val doesntExist = mutableListOf<String>() // Not stored in the collection yet

        uidsToConsolidate.forEach {
            // Ids already in the collection are kept apart so that their modification date can be
            // refreshed after storing.
            if (currentCollection.contains(it))
                presentOnes.add(it)
            else
                doesntExist.add(it)
        }

        // Sends the new ids, the ids already held and the last update date so the backend can
        // answer with changes only.
        val requestBody = ProfilesRequestBody(doesntExist, currentCollection, collection.lastUpdated)

        try {
            // A null response ends the fetch without storing anything, and any thrown failure
            // leaves the stored data unchanged.
            val response = profileRepo.profilesApi.queryProfiles(requestBody) ?: return

            profileRepo.storeResponse(response, collection, presentOnes)
        } catch (errr: Throwable) {
            // Failures are ignored; cancellation is passed on to the caller
            if (errr is CancellationException) throw errr
        }
    }
}
