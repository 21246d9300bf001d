package app.profiles

import app.cache.channel.CollectionProfileDao
import com.renmetix.androidcore.engine.profiles.json.Profile as JsonProfile
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody

/**
 * ProfilesRequestBody under the parameter names the channel sync builds it with
 * (ProfilesSyncContinuation): lastSyncTime is the sinceDate query value, and firstTime the
 * profilesHash flag that asks the backend to answer with the collection's profiles hash.
 */
internal fun ProfilesRequestBody(
    newProfiles: List<String>? = null,
    updateProfiles: List<String>? = null,
    lastSyncTime: Long? = null,
    groups: String? = null,
    firstTime: Boolean = false,
    obvaVexConfig: Map<String, Any?>? = null,
    ruids: List<String>? = null,
): ProfilesRequestBody =
    com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody(
        newProfiles, updateProfiles, lastSyncTime, groups, firstTime, obvaVexConfig, ruids
    )

/** The profilesHash flag, as the channel sync reads it back when repeating a request. */
internal val ProfilesRequestBody.firstTime: Boolean
    get() = profilesHash

/**
 * ProfilesSearchBody under the names the search sync builds it with (searchAndStore): the search
 * terms are the q text, where the filter map, and sortBy the Int the body carries, its limit (the
 * obvavex caller passes its result limit there).
 */
internal fun ProfilesSearchBody(terms: String?, where: Map<String, Any>?, sortBy: Int?): ProfilesSearchBody =
    com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody(terms, where, sortBy)

/**
 * Removes the given fetched profiles from the collection by their uid, the id the collection's
 * joins hold (CollectionProfiles(collectionId, uid), as ProfileSyncer writes them).
 */
internal suspend fun CollectionProfileDao.removeProfilesFromCollection(id: Long, profiles: List<JsonProfile>) {
    removeProfilesFromCollection(id, profiles.map { it.uid })
}
