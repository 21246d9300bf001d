package app.chat

import com.renmetix.androidcore.engine.messenger.json.ConversationsResponse

/**
 * Fetches the remote conversations and stores them. Any failure is swallowed.
 */
internal class ConversationSyncWork(
  private val service: ConversationRepository,
) {
  /** The form BackgroundTaskRunner kind 3 builds it in (the continuation is the caller's own). */
  constructor(service: ConversationRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(service)

  /** [run] under the name BackgroundTaskRunner calls it by. */
  suspend fun sync() = run()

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
