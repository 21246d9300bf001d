package app.editgroup

import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody
import app.cache.channel.CollectionProfile

/**
 * Adds members to a conversation (addMode) or removes them, both remotely and locally.
 */
suspend fun EditGroupViewModel.AddConversationMembers(
    userIds: ArrayList<String>,
    currentConversation: Conversation,
    addMode: Boolean
) {
    // One API instance serves both branches; the local store changes only after the remote call
    // returns without throwing.
    val conversationApi = session.network.conversationApi()
    if (addMode){
        // 1. Perform the remote request with an "add" body
        val body = ConversationMembersBody("add", userIds)
        conversationApi.service().updateMembers(currentConversation.id, body)

        // 2. Update the local store for every added ID
        session.database.collectionProfileDao().insert(
            userIds.map { uid ->
                CollectionProfile(currentConversation.profileCollectionId, uid)
            }
        )
    } else {
        // Removal uses a different API path than adding; a throw here skips the local delete and
        // the deleted flag.
        conversationApi.removeMembers(
            userIds,
            currentConversation
        )

        session.database.collectionProfileDao().delete(
            userIds.map { uid ->
                CollectionProfile(currentConversation.profileCollectionId, uid)
            }
        )

        // Flag the conversation locally when the current user is among the removed members
        val uid = session.currentUser?.uid
        // Removing yourself hides the conversation locally. Removing others keeps it visible.
        if (uid != null && userIds.contains(uid)) {
            val conversationDao = session.database.conversationDao()
            val updatedConversation = currentConversation.copy(
                isDeleted = true
            )
            conversationDao.save(updatedConversation)
        }
    }
    // Set only when every preceding call succeeded, since any throw exits before this line.
    isNavigationPending = true
}
