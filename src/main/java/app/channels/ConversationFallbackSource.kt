package app.channels

import androidx.lifecycle.MediatorLiveData
import com.renmetix.androidcore.engine.database.entity.Profile

/**
 * The member profiles of a conversation (ConversationItem.fallbackSource): the profiles of the
 * conversation's profile collection, re-read whenever the profile tables change. The presence flag
 * (linkText), the unavailable members (statusText) and the status item's click
 * (FindOwnProfileCoroutine) read them. Guess: the parent node is handed in for the database it
 * reaches (the same app database as the item's).
 */
class ConversationFallbackSource(parent: ContextNode, item: ConversationItem) : MediatorLiveData<List<Profile>>() {
    init {
        addSource(parent.database.profileDao().observeProfiles(item.conversation.profileCollectionId)) { value = it }
    }
}
