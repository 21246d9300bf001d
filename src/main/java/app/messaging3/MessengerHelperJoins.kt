package app.messaging3

import android.content.Context
import app.article5.ConversationStore
import app.article5.ProfileDao
import app.core.AppController
import app.core2.AppServices
import app.core2.components
import app.mapping.ChatMessage
import com.renmetix.androidcore.engine.database.entity.Conversation

/*
 * The calls MessengerHelper.sendMessage makes under other names than the app declares, each handing on to the
 * member that holds it.
 */

/** The application's services for a context (their database is the one sendMessage stores into). */
internal fun AppController.Companion.get(context: Context): AppServices = context.components

/** Stores the chat messages (messageDao() is the profile DAO, whose message insert is insertMessages). */
internal suspend fun ProfileDao.insertAll(messages: List<ChatMessage>) = insertMessages(messages)

/** The stored conversation with this id, or null (ConversationStore.getConversation). */
internal suspend fun ConversationStore.findById(id: String): Conversation? = getConversation(id)
