/*
 * Runs a profile search and stores the result, first pruning the given collection. If the server
 * reports that the limit was reached, the whole collection is deleted. Otherwise any returned
 * profiles are removed from it before the response is stored into justCurrent.
 */
package app.profiles

import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody

internal suspend fun ProfileRepository.searchAndStore(
    terms: String,
    where: Map<String, Any>?,
    sortBy: Int?,
    profileCollection: ProfileCollection?,
    justCurrent: ProfileCollection?
) {
    try {
        // A null response ends the call without touching the database.
        val response = getProfilesApi().searchProfiles(ProfilesSearchBody(terms = terms, where = where, sortBy = sortBy)) ?: return

        val results = response.profiles

        if (profileCollection != null) {
            if (response.limitReached == true) {
                database.collectionProfilesDao().deleteCollection(profileCollection.id)
            } else if (results != null && results.isNotEmpty()) {
                database.collectionProfilesDao().removeProfilesFromCollection(
                    id = profileCollection.id,
                    profiles = results
                )
            }
        }

        // justCurrent must be non-null; a null throws, which the catch below swallows like any
        // other failure.
        storeResponse(response, justCurrent!!, emptyList(), true)
    } catch (e: Throwable) {
        return
    }
}
