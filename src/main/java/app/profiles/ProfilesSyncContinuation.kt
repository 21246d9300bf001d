/*
 * Syncs a channel's stored profile collection with the server. A channel-based collection whose
 * channel has a config is queried with a request body carrying its groups and last sync time. Any
 * other collection is fetched by its last update time. When a body was sent and the server's
 * profile hash differs from the stored one, the query is repeated with lastSyncTime 0 before
 * storing.
 */
package app.profiles

import app.conditions.ConditionKeys
import app.mapping.ProfileCollectionType

import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody

internal suspend fun ProfileRepository.syncChannelProfiles(channelId: Long, channel: Channel?) {
    // An unknown channel id returns without any request.
    val profileCollection = database.profileCollectionDao().fetchChannelById(channelId) ?: return

    // body stays null when the collection isn't channel-based, no channel was given, or the
    // channel has no config.
    val body = if (profileCollection.type == ProfileCollectionType.CHANNEL_BASED && channel != null) {
        channel.obvaVexConfig?.let { config ->
            val groups = (ConditionKeys.lookup("groups", config, true)
                .valueAs(List::class.java, false) as List<*>?)?.joinToString(",")
            ProfilesRequestBody(
                lastSyncTime = profileCollection.lastUpdated,
                groups = groups,
                firstTime = true,
            )
        }
    } else {
        null
    }

    try {
        val api = getProfilesApi()
        val firstResponse = if (body == null)
            api.getProfiles(profileCollection.lastUpdated)
        else
            api.queryProfiles(body)

        if (firstResponse == null) return

        val firstHash = firstResponse.profilesHash

        // The resync runs only for a body-based query with both hashes known and unequal; only
        // that path passes true to storeResponse.
        if (body != null && firstHash != null && profileCollection.profilesHash != null && firstHash != profileCollection.profilesHash) {
            val secondBody = ProfilesRequestBody(
                newProfiles = body.newProfiles,
                updateProfiles = body.updateProfiles,
                lastSyncTime = 0L,
                groups = body.groups,
                firstTime = body.firstTime,
                obvaVexConfig = body.obvaVexConfig,
                ruids = body.ruids,
            )
            val secondResponse = api.queryProfiles(secondBody)
            // If the second query returns null, nothing is stored, not even the first response.
            if (secondResponse != null) {
                storeResponse(secondResponse, profileCollection, emptyList(), true)
            }
        } else {
            storeResponse(firstResponse, profileCollection, emptyList())
        }
    } catch (e: Throwable) {
        // A failed sync leaves the stored collection as it was.
    }
}
