package app.profiles

import app.actions2.ContinuationAction
import app.config.RetrofitServiceFactory
import app.core.AppController
import app.database.TransactionRunner
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileRepository(
    private val clientFactory: AppController,
    serviceFactory: RetrofitServiceFactory,
    val database: CoreDatabase
) {
    private val client = AppController(serviceFactory)
    
    private val mutex = Mutex()

    /**
     * Serialises sync, removal and collection inserts so they never interleave on the same
     * collection; withLock releases the mutex even if block throws.
     */
    suspend fun runLocked(block: suspend () -> Unit) {
        mutex.withLock { block() }
    }

    fun getProfilesApi(): ProfilesApi {
        // Throws if no backend URL is configured; read on every call, so a changed preference
        // takes effect on the next request.
        val url = clientFactory.config.api.baseUrl!!
        return client.getCachedService(ProfilesApi::class.java, url)
    }

    suspend fun fetchProfileByRuid(ruid: String): com.renmetix.androidcore.engine.database.entity.Profile? {
        // Any failure, network or parsing, yields null, the same as an empty response, so callers
        // cannot tell the two apart.
        return try {
            val result = getProfilesApi().getProfileByRuid(
                ProfilesRequestBody(ruids = listOf(ruid))
            )
            var profile: com.renmetix.androidcore.engine.database.entity.Profile? = null
            result?.let { response ->
                val firstProfile = response.profiles?.firstOrNull()
                if (firstProfile != null) {
                    profile = com.renmetix.androidcore.engine.database.entity.Profile.Companion.fromProfileJson(firstProfile, null)
                }
            }
            profile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun fetchProfile(ruid: String): com.renmetix.androidcore.engine.database.entity.Profile? {
        return try {
            val result = getProfilesApi().queryProfiles(
                ProfilesRequestBody(updateProfiles = listOf(ruid))
            )
            var profile: com.renmetix.androidcore.engine.database.entity.Profile? = null
            result?.let { response ->
                val firstProfile = response.profiles?.firstOrNull()
                if (firstProfile != null) {
                    profile = com.renmetix.androidcore.engine.database.entity.Profile.Companion.fromProfileJson(firstProfile, null)
                }
            }
            profile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Does nothing when the channel has no profile spec; offset is sent as the sinceDate query
     * parameter.
     */
    suspend fun syncChannel(offset: Long, channel: Channel) {
        runLocked {
            val spec = channel.obvaVexConfig
            if (spec != null) {
                val response = getProfilesApi().getProfiles(offset)
                // Results go to the collection linked to the channel (a new, unlinked one only when
                // none is linked yet), and are never pruned.
                storeResponse(response, database.profileCollectionDao().fetchChannelById(channel.id, channel.category) ?: ProfileCollection(type = app.mapping.ProfileCollectionType.CHANNEL_BASED))
            }
        }
    }

    suspend fun syncCollection(source: String, args: LinkedHashMap<String, String>, collection: ProfileCollection, sinceDate: Int?) {
        runLocked {
            val response = getProfilesApi().searchProfiles(ProfilesSearchBody(source, args, sinceDate))
            // An empty preservation list with prune on keeps no recipient in the collection, even
            // ones just fetched.
            storeResponse(response, collection, emptyList(), true)
        }
    }

    suspend fun storeResponse(
        response: ProfilesResponse,
        collection: ProfileCollection,
        preservationList: List<String> = emptyList(),
        prune: Boolean = false
    ) {
        // The collection, the fetched profiles and their joins are stored in one transaction
        // (ProfileSyncer), so a failure leaves none of them applied.
        TransactionRunner.runInTransaction(database) {
            ProfileSyncer.sync(response, this, collection, preservationList, prune)
        }
    }

    suspend fun removeProfiles(ruids: Set<String>, collection: ProfileCollection) {
        runLocked {
            val amended = ArrayList<String>()

            // Only ruids already present in the collection are deleted; unknown ones are dropped
            // silently, and nothing is deleted when none match.
            for (ruid in ruids) {
                // Verify if the recipient exists in this collection
                val rcpt = database.channelRecipientDao().getRecipient(collection.channelId, ruid)
                if (rcpt != null) {
                    amended.add(ruid)
                }
            }

            if (amended.isNotEmpty()) {
                database.channelRecipientDao().delete(collection.channelId, amended)
            }
        }
    }

    /** The birthdays page's sync (ContinuationAction kind 13): today's birthdays matching the filters, stored into the collection. */
    suspend fun insertCollection(collection: ProfileCollection, args: LinkedHashMap<String, String>?) {
        runLocked {
            ContinuationAction(13, this, args, collection).invoke()
        }
    }

    /**
     * The obvavex and AppViewModel form: syncs the profile collection with this id, for the
     * channel when one is given (a people-finder channel), else by last update time
     * (ProfilesSyncContinuation.syncChannelProfiles), under the same lock as the other syncs.
     */
    @JvmName("syncCollectionChannel")
    suspend fun syncChannel(collectionId: Long, channel: Channel?) {
        runLocked { syncChannelProfiles(collectionId, channel) }
    }

    suspend fun syncCollection(collectionId: Long, channel: Channel?) = syncChannel(collectionId, channel)

    /**
     * The search form (obvavex ProfileSearchCoroutine): the query, its filter and limit go out as
     * ProfilesSearchBody(q, filter, limit); results are stored into resultsCollection after the
     * query collection is pruned (ProfilesSearchContinuation.searchAndStore).
     */
    suspend fun syncCollection(
        queryString: String,
        queryExcludes: Map<String, Any>?,
        resultLimit: Int?,
        queryCollection: ProfileCollection?,
        resultsCollection: ProfileCollection?
    ) {
        runLocked { searchAndStore(queryString, queryExcludes, resultLimit, queryCollection, resultsCollection) }
    }

    /** The search form under the name ChannelSpecLoader.processResponse calls it by. */
    suspend fun searchProfiles(
        query: String,
        parameters: Map<String, Any>?,
        limit: Int?,
        collection: ProfileCollection?,
        targetCollection: ProfileCollection?
    ) = syncCollection(query, parameters, limit, collection, targetCollection)

    /** Fetches the given ids for the collection and stores them (ProfileFetcher). */
    suspend fun fetchProfiles(collection: ProfileCollection, ids: Set<String>) =
        ProfilesSearchContinuation.fetch(this, collection, ids)

    /** getProfilesApi() as the callers read it (profileRepo.profilesApi, repo.api). */
    val profilesApi: ProfilesApi
        @JvmName("profilesApi") get() = getProfilesApi()

    val api: ProfilesApi
        get() = getProfilesApi()
}
