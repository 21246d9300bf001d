/*
 * Marks a conversation as seen after a message is shown. run reads the current conversation and,
 * if the message's cdate differs from the stored last-seen date, waits one second, saves the
 * conversation with zero new messages and sends a conversation-seen analytics event with the
 * latest message date. The class also acts as a suspend function of CoroutineScope, so an instance
 * can be passed straight to launch.
 */
package app.conversation

import analytics.AnalyticsEventFactory
import com.renmetix.androidcore.engine.database.entity.Conversation
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import app.mapping.ChatMessage

class SeenStateUpdater(val ch: ConversationViewModel, val label: ChatMessage) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new SeenStateUpdater(viewModel, message, null), launched as a coroutine block (ConversationUpdateHandler kind 0). */
    constructor(ch: ConversationViewModel, label: ChatMessage, completion: kotlin.coroutines.Continuation<*>?) : this(ch, label)

    /** The launched block runs the update. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val conversation = ch.appContainer.conversationLiveData().value as Conversation?
        if (conversation != null && label.cdate != conversation.lastSeenMsgDate) {
            // Nothing is written before the delay ends; if the launching coroutine is cancelled
            // meanwhile, the conversation stays unchanged.
            delay(1000)
            val newMarker = ch.appContainer.database().conversationDao()
            // copy keeps every other field as it was read before the delay, changing only the
            // new-message count.
            newMarker.saveConversation(conversation.copy(numberOfNewMessages = 0))
            conversation.latestMessageDate?.let { date ->
                val dateFormat = SimpleDateFormat(ch.dateFormatPattern, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // Formatted in UTC with the view model's pattern, so a date at noon UTC ends in
                // T12:00:00.000Z.
                val dateString = dateFormat.format(date)
                try {
                    val analytics = ch.appContainer.analytics()
                    val event = AnalyticsEventFactory.createConversationSeenEvent(conversation.id, dateString)
                    // Analytics failures are swallowed; the counter saved above stays saved either
                    // way.
                    analytics.runSync(event, true)
                } catch (e: Throwable) {
                    // Ignore
                }
            }
        }
    }
}
