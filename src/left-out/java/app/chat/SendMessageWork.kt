/*
 * Hands one message send, with its conversation update, to raiseLoadingFlagAndRun on the messages
 * dispatcher.
 */
package app.chat

import com.renmetix.androidcore.engine.messenger.json.Message
import kotlinx.coroutines.withContext

/**
 * Sends [message] on the repository's messages context.
 */
internal class SendMessageWork(
  private val service: ConversationRepository,
  private val message: Message,
) {
  suspend fun run() {
    // withContext suspends run until the block completes.
    withContext(service.dependencies.messagesDispatcher) {
      raiseLoadingFlagAndRun { sendMessageAndUpdateConversation(service, message) }
    }
  }
}
