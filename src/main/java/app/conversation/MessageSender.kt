/*
 * Sends typed text to a conversation, creating the conversation first when the container still
 * holds the draft placeholder. The body combines the text, an optional reply quote serialized to
 * JSON and an optional media attachment, and it goes through the conversation repository. The
 * created conversation then replaces the draft in the container, and the selected media, pending
 * file and attachment are cleared. Any Throwable, including cancellation, is caught and handed to
 * SendFailureHandler on the main dispatcher.
 */
package app.conversation

import app.core2.AppServices as AppServicesHolder
import app.mapping.ChatMessage
import util.MapConverter
import app.messaging.MediaItemMapper
import app.util.FlowUtils
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class MessageSender(private val host: ConversationViewModel, private val messageText: String) : suspend (CoroutineScope) -> Unit {
    /** The form ActionRunner builds it in, as the block it launches (the continuation is the launch's own). */
    constructor(host: ConversationViewModel, messageText: String, continuation: Continuation<*>?) : this(host, messageText)

    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        try {
            var tempConversation: Conversation? = null
            // Only this literal id triggers task 0, so an existing conversation is never
            // recreated.
            val needsDraft = host.appContainer.conversation.id == "draft_conversation"

            if (needsDraft) {
                // If the result is not a Conversation the cast throws, and the catch below handles
                // it.
                tempConversation = BackgroundTaskRunner(0, host).run() as Conversation?
            }

            // Only the Pair's second element, the quoted ChatMessage, is used.
            val replyState = host.replyToMessage.value as Pair<*, ChatMessage>?
            val replyGroups = if (replyState != null) {
                val (_, chatMessage) = replyState
                val attachments = chatMessage.attachmentsList
                val replyMessageMap = mapOf(
                    "id" to chatMessage.id,
                    "fromId" to chatMessage.fromId,
                    "message" to chatMessage.message,
                    "attachments" to attachments
                )
                // The resulting JSON has the shape {"replyToMessage": {"id", "fromId", "message",
                // "attachments"}}.
                MapConverter.toJson(mapOf("replyToMessage" to replyMessageMap))
            } else null

            val mediaState = host.attachment.value as MediaItem?
            val mediaMap = if (mediaState != null) MediaItemMapper.toAttachments(mediaState) else null

            val newMessageParams = NewMessageBody(messageText, replyGroups, mediaMap)
            // Without a signed-in user nothing is sent, but the draft state is still updated and cleared.
            val profileId = host.appContainer.getCurrentProfile()?.uid
            if (profileId != null) {
                val conversationRepo = host.appContainer.getServices().conversationRepository
                // The new conversation's id takes precedence, so the message is not sent to
                // "draft_conversation".
                val convoId = tempConversation?.id ?: host.appContainer.conversation.id
                val context1 = (host.appContainer.dataManager() as AppServicesHolder).context

                conversationRepo.sendMessage(newMessageParams, convoId, profileId, context1)
            }

            // This runs only if sending did not throw, so on failure the container keeps the draft
            // and the inputs stay set.
            if (tempConversation != null) {
                host.appContainer.conversation = tempConversation
                FlowUtils.setValue(host.appContainer._conversationState, tempConversation)
            }

            FlowUtils.setValue(host._selectedMedia, null)
            FlowUtils.setValue(host._pendingFile, null)
            FlowUtils.setValue(host._attachment, null)
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                SendFailureHandler(host).handle()
            }
        }
    }
}
