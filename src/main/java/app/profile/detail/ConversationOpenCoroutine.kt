package app.profile.detail

import android.view.View
import app.channels.ConversationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the draft conversation for the context's profile; nothing happens when no draft is found.
 */
internal suspend fun ProfileDetailViewModel.conversationOpenCoroutine(view: View) {
    val rootContext = context

    // Get the conversation repository
    val conversationRepository = rootContext.getServices().getConversationRepository()

    // Profile held by the context
    val profile = rootContext.profile

    // Find the draft conversation
    conversationRepository.draftConversationFinder(profile)?.let { result ->

        val conversationItem = ConversationItem(result, rootContext)
        conversationItem.isActive = true

        // Navigation touches the view, so it is switched onto the main thread whatever dispatcher
        // the caller used.
        withContext(Dispatchers.Main) {
            // Navigate to the conversation destination
            view.navigateToDestinationCoroutine(conversationItem)
        }
    }
}
