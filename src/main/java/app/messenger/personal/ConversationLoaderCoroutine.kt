/*
 * Looks up a draft conversation for the profile on the IO dispatcher. If one exists, it wraps it
 * with holder in a ConversationItem and opens it on the Main dispatcher.
 */
package app.messenger.personal

import android.view.View
import app.chat.DraftConversationFinder
import app.channels.ContextNode as AppContext
import app.channels.ConversationItem
import app.channels.ProfileCollectionNode
import app.channels.ProfileNode as ProfileContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationLoaderCoroutine(
    val holder: ProfileCollectionNode,
    val profileContext: AppContext?,
    val view: View,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = holder.repositories().conversationRepository()
        // profileContext must be a ProfileContext; any other value, null included, makes this cast
        // throw.
        val profile = (profileContext as ProfileContext).profile
        val conversation = withContext(Dispatchers.IO, DraftConversationFinder(repository, profile))

        // When no draft is found, nothing is opened.
        if (conversation != null) {
            withContext(Dispatchers.Main, OpenProfileNavigationCoroutine(ConversationItem(conversation, holder), view))
        }
    }
}
