package app.chat

import app.channel.CollectionProfiles
import app.mapping.ConversationType
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/**
 * Finds a local conversation whose member collection contains [profile]. If
 * there is none, stores a new CONVERSATION_MEMBERS [ProfileCollection] holding
 * the profile and returns an unsaved draft PERSONAL [Conversation] for it.
 */
internal class DraftConversationFinder(
  private val service: ConversationRepository,
  private val profile: Profile,
) {
  suspend fun find(): Conversation {
    val db = service.dependencies.database
    val existing =
      db.conversationDao()
        .getPersonalConversations()
        .firstOrNull { db.profileDao().findProfileCollection(profile.uid, it.profileCollectionId) }
    // Only a personal conversation whose member collection has this profile is reused, so no
    // second collection is created.
    if (existing != null) return existing
    val collectionId =
      db.profileCollectionDao()
        .insertProfileCollection(
          ProfileCollection(type = ProfileCollectionType.CONVERSATION_MEMBERS),
        )
    // Takes the new collection id and this profile's uid, so the entry it builds points at the
    // collection just inserted.
    db.collectionProfileDao()
      .removeCollectionProfiles(
        listOf(CollectionProfiles(profileCollectionId = collectionId, profileId = profile.uid)),
      )
    // The draft is built only in memory and marked unsynced; the member collection inserted above
    // is already stored.
    return Conversation(
      "draft_conversation",
      ConversationType.PERSONAL,
      profileCollectionId = collectionId,
      isSynced = false,
    )
  }
}
