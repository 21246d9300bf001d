package app.chat

import app.article5.ConversationStore
import app.article5.ProfileCollectionRepository
import app.cache.channel.CollectionProfileDao
import app.channel.CollectionProfiles
import app.mapping.ConversationType
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.messenger.json.ConversationsResponse

/*
 * The DAO calls DraftConversationFinder and ProfileSyncWork make under other names than the DAOs
 * declare, each handing on to the declared query.
 */

/** The stored personal (1:1) conversations. */
internal suspend fun ConversationStore.getPersonalConversations(): List<Conversation> =
    getConversations().filter { it.type == ConversationType.PERSONAL }

/** Inserts the collection and returns its row id. */
internal suspend fun ProfileCollectionRepository.insertProfileCollection(collection: ProfileCollection): Long =
    insert(collection)

/**
 * Stores the membership rows (INSERT OR REPLACE). Both callers use it to add the members of a
 * collection after building the rows (the draft's one member, the synced ids found locally): the
 * shrunk build named this insert "removeCollectionProfiles".
 */
internal suspend fun CollectionProfileDao.removeCollectionProfiles(rows: List<CollectionProfiles>) {
    insertAll(rows)
}

/** GET conversations, with the since-date argument under the name ConversationSyncWork passes it. */
internal suspend fun ConversationService.getConversations(dateUtil: Long?): ConversationsResponse? =
    getConversations(sinceDate = dateUtil)

/**
 * Drops the collection's members whose ids are not in [profileIds] (all of them for an empty list):
 * the stored member ids less the kept ones, removed through the DAO's collection delete.
 */
internal suspend fun CollectionProfileDao.removeCollectionProfilesDifferentFromList(collectionId: Long, profileIds: List<String>) {
    val dropped = getProfileUids(collectionId).filter { it !in profileIds }
    if (dropped.isNotEmpty()) removeProfilesFromCollection(collectionId, dropped)
}

/** The collection stamped with a new modification date (ProfileCollection.lastUpdated). */
internal fun ProfileCollection.copy(modificationDate: Long?): ProfileCollection =
    copy(lastUpdated = modificationDate, profilesHash = profilesHash)

/**
 * One membership row, with the collection id under the name DraftConversationFinder passes it (profileCollectionId):
 * the Java entity's constructor takes no named arguments.
 */
internal fun CollectionProfiles(profileCollectionId: Long, profileId: String): CollectionProfiles =
    app.channel.CollectionProfiles(profileCollectionId, profileId)

/**
 * The in-memory draft conversation as DraftConversationFinder builds it (id, type, member collection, isSynced =
 * false). This version's Conversation row has no synced flag: a draft is told by its id (DRAFT_CONVERSATION_ID) until
 * the first message creates it on the server, so isSynced is not stored. A draft is a conversation the user opened,
 * never an automatic one (auto = false).
 */
@Suppress("UNUSED_PARAMETER")
internal fun Conversation(
    id: String,
    type: ConversationType,
    profileCollectionId: Long,
    isSynced: Boolean,
): Conversation = Conversation(id = id, type = type, profileCollectionId = profileCollectionId, auto = false)
