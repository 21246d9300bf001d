package app.editgroup

import app.chat.ConversationService
import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody

/**
 * The member update as the edit-group screen calls it: the conversation's members endpoint, whose body says
 * "add" or "remove" (ConversationService.addMembers).
 */
suspend fun ConversationService.updateMembers(conversationId: String, body: ConversationMembersBody) =
    addMembers(conversationId, body)
