package app.chat

import app.mapping.ChatMessage
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.Message

/**
 * Writes the fetched profile lists, then, if checkMessages is set, deletes local entries that have
 * no work UUID and whose id matches no fetched message.
 */
private suspend fun purgeProfiles(
    input: List<*>,
    owner: ConversationRepository,
    extraList: List<*>,
    checkMessages: Boolean,
    filterList: List<Message>,
    workSpecs: List<ChatMessage>,
) {
    val db = owner.database
    // An empty list skips its DAO call entirely.
    if (input.isNotEmpty()) {
        db.profileDao().replaceProfiles(input)
    }
    if (extraList.isNotEmpty()) {
        db.profileDao().upsertProfiles(extraList)
    }
    if (checkMessages) {
        // Local entries without a work id that are missing from the fetched messages
        val result = mutableListOf<ChatMessage>()
        for (message in workSpecs) {
            // Entries that carry a work UUID are always kept.
            if (message.getWorkUUID() != null) continue
            val internalProfile = filterList
            // This is a linear scan for each entry: 50 local entries against 200 messages cost up
            // to 10,000 id comparisons.
            val contains = internalProfile.any { internal -> internal.id == message.getId() }
            if (contains) {
                continue
            }
            result.add(message)
        }
        // Nothing is deleted when every entry was matched or skipped.
        if (result.isNotEmpty()) {
            db.profileDao().deleteProfiles(result)
        }
    }
}

/**
 * Stores the pair's profiles and conversations, replaces the workSpecs profiles, then, if
 * checkMessages is set, deletes the profile collections of local conversations that are absent
 * from the fetched list.
 */
private suspend fun purgeConversations(
    input: Pair<List<app.renmetix.core.engine.database.entity.Profile>, List<Conversation>>,
    owner: ConversationRepository,
    extraList: List<com.renmetix.androidcore.engine.messenger.json.Conversation>,
    checkMessages: Boolean,
    filterList: List<Conversation>,
    workSpecs: List<app.renmetix.core.engine.database.entity.Profile>,
) {
    val db = owner.database
    val resource = db.conversationStore()
    val first = input.first
    val second = input.second
    if (first.isNotEmpty()) {
        resource.storeProfiles(first)
    }
    if (second.isNotEmpty()) {
        resource.upsertMessages(second)
    }
    // Runs only after both conversation store writes.
    if (workSpecs.isNotEmpty()) {
        db.profileDao().replaceProfiles(workSpecs)
    }
    if (checkMessages) {
        // Local conversations that are missing from the fetched conversations
        val result = mutableListOf<Conversation>()
        for (conversation in filterList) {
            val internalProfile = extraList
            val contains = internalProfile.any { internal -> internal.id == conversation.getId() }
            if (contains) {
                continue
            }
            result.add(conversation)
        }
        val remaining = result
        val result2 = mutableListOf<Long>()
        // Each unmatched conversation maps to its profile collection id, and duplicates are kept,
        // so two conversations sharing collection 7 give [7, 7].
        for (conversation in remaining) {
            result2.add(conversation.getProfileCollectionId())
        }
        val ids = result2
        // The deletion targets profile collections by id, not the conversations themselves.
        if (ids.isNotEmpty()) {
            db.profileCollectionRepository().deleteByIds(ids)
        }
    }
}
