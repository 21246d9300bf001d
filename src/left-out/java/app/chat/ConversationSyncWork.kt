package app.chat

import com.renmetix.androidcore.engine.messenger.json.ConversationsResponse

/**
 * Fetches the remote conversations and stores them. Any failure is swallowed.
 */
internal class ConversationSyncWork(
  private val service: ConversationRepository,
) {
  suspend fun run() {
    try {
      val response: ConversationsResponse =
        service.dependencies.conversationApi.getConversations(
          dateUtil = null,
        ) ?: return
      val conversations = response.conversations
      if (conversations.isEmpty()) return
      // Empty lists return early above, so an empty remote result never reaches
      // storeConversations.
      service.storeConversations(conversations, true, null, true)
    } catch (e: Throwable) {
      // Failures are ignored.
    }
  }

}
