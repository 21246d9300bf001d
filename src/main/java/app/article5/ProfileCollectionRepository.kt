package app.article5

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.cache.channel.EntityInsertAdapter as EntityInserter
import app.cache.channel.ChannelPlatformQuery as EntityQuery
import app.cache.channel.EntityDeleteOrUpdateAdapter as EntityWriter
import app.data.sync.RepositoryCallCoroutine
import app.mapping.ProfileCollectionType
import app.query.QueryBlock
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

class ProfileCollectionRepository(val database: RoomDatabase) {

    @JvmField val profileCache: EntityInserter = EntityInserter(15)
    val channelCache: EntityWriter = EntityWriter(16)
    @JvmField val tabCache: EntityWriter = EntityWriter(17)

    // Returns the stored collection of this type, inserting an empty one first if none exists.
    suspend fun loadOrCreateCollection(type: ProfileCollectionType): ProfileCollection {
        // Reads the collection first, so an existing row is returned without any write.
        val existing = performSuspending(database, true, true, QueryBlock(type, 3)) as ProfileCollection?
        if (existing != null) return existing

        // New collections start empty with only their type set; saveCollection stores it.
        val new = ProfileCollection(type = type)
        saveCollection(new)

        // Re-reads after the insert so the caller gets the stored row rather than the unsaved
        // object; the non-null assertion throws if the insert left nothing readable.
        return (performSuspending(database, true, true, QueryBlock(type, 3)) as ProfileCollection?)!!
    }

    suspend fun saveCollection(collection: ProfileCollection) =
        performSuspending(database, false, true, CollectionWriteBlock(this, collection, 0))

    suspend fun storeCollection(collection: ProfileCollection) {
        performSuspending(database, false, true, CollectionWriteBlock(this, collection, 1))
    }

    /**
     * Runs the MAIN tab load inside one transaction, so its reads and writes commit or fail
     * together.
     */
    suspend fun loadMainTab() =
        performInTransactionSuspending(database, TabContinuation(this, 1))

    /**
     * Unlike loadMainTab, this accepts any collection type and also wraps the load in a
     * transaction.
     */
    suspend fun loadTab(type: ProfileCollectionType) =
        performInTransactionSuspending(database, RepositoryCallCoroutine(this, type, null, 12))

    suspend fun fetchProfileById(id: Long, value: String) =
        performSuspending(database, true, false, EntityQuery(16, id, value))

    // Called by app/chat: inserts the collection and returns its generated row id.
    suspend fun insert(collection: ProfileCollection): Long =
        performSuspending(database, false, true) { profileCache.insertAndReturnId(it, collection) }

    // ConversationQueries case 15: MIN(lastUpdated) of the conversation_members collections, or
    // null; app/chat sends it as the request's "since".
    suspend fun getDefaultCollectionId(): Long? =
        performSuspending(database, true, false, ConversationQueries(15)) as Long?

    /** The profile collection with this id, or null (RoomQueryCallable kind 17). */
    suspend fun getProfileCollection(id: Long): ProfileCollection? =
        performSuspending(database, true, false, ChannelIdQuery(id, 17)) as ProfileCollection?

    /** INSERT OR REPLACE of the collection (CollectionWriter kind 0, as saveCollection writes it). */
    suspend fun insertOrUpdateProfileCollection(collection: ProfileCollection) {
        saveCollection(collection)
    }

    /** The profile collection linked to the channel, or null (ChannelPlatformQuery kind 16, the read fetchProfileById runs). */
    suspend fun fetchChannelById(channelId: Long, channelCategory: String): ProfileCollection? =
        fetchProfileById(channelId, channelCategory) as ProfileCollection?

    /** The profile collection with this id, or null (getProfileCollection), as ProfileFinderConfig re-reads it. */
    suspend fun findById(id: Long): ProfileCollection? = getProfileCollection(id)

    /**
     * The people finder's collection by its mode (ProfileFinderConfig): the classic finder lists
     * the MAIN collection (as AppViewModel's CLASSIC layout syncs getDefault()), the modern one the
     * PEOPLE_FINDER_2 collection (ObvaVexViewModel's obvavex mode); each is created empty when none
     * is stored.
     */
    suspend fun loadClassicCollection(): ProfileCollection = loadTab(ProfileCollectionType.MAIN) as ProfileCollection

    suspend fun loadModernCollection(): ProfileCollection = loadTab(ProfileCollectionType.PEOPLE_FINDER_2) as ProfileCollection

    /** The MAIN collection, created empty when none is stored (loadMainTab), as AppViewModel reads the default one. */
    suspend fun getDefault(): ProfileCollection = loadMainTab() as ProfileCollection

    /**
     * The one-argument form ProfileRepository's channel sync calls with the collection's id (the
     * obvavex and AppViewModel callers pass collection.id): the profile collection with this id.
     */
    suspend fun fetchChannelById(collectionId: Long): ProfileCollection? = getProfileCollection(collectionId)

    /**
     * The people search's results collection, made on demand (ProfileSearchCoroutine stores it as
     * searchResultsCollection): the SEARCH_RESULTS tab load, which stores an empty one when none is
     * stored yet.
     */
    suspend fun saveCollection(): ProfileCollection = loadTab(ProfileCollectionType.SEARCH_RESULTS) as ProfileCollection

    /*
     * The ProfileCollection reads and writes under the names the channel sync (app.sync.ChannelSync)
     * calls on profileCollectionDao(): the collection linked to a channel, the update by id (the
     * ProfileCollection update adapter, variant 17) and the delete of a list by id in one write
     * (the delete adapter, variant 16).
     */
    suspend fun get(channelId: Long, channelCategory: String): ProfileCollection? =
        fetchChannelById(channelId, channelCategory)

    suspend fun update(collection: ProfileCollection) {
        performSuspending(database, false, true) { tabCache.handle(it, collection) }
    }

    suspend fun delete(collections: List<ProfileCollection>) {
        performSuspending(database, false, true) { channelCache.handleMultiple(it, collections) }
    }
}
