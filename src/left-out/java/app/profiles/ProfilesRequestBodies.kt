package app.profiles

import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody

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
