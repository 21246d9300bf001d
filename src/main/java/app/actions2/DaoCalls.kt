package app.actions2

import androidx.room.util.performSuspending
import app.article5.ArticleDao
import app.article5.ConversationStore
import app.article5.RoomQueryCallable
import com.renmetix.androidcore.engine.database.entity.Conversation

/*
 * DAO calls ContinuationAction makes under names the shrunk DAOs no longer carry, each on the
 * DAO member or query block that holds it.
 */

/** Stores the conversation row: ConversationStore.saveConversation. */
suspend fun ConversationStore.save(conversation: Conversation) = saveConversation(conversation)

/** Removes the article row (RoomQueryCallable kind 4: DELETE FROM article WHERE id=?). */
suspend fun ArticleDao.deleteById(id: Long) {
    performSuspending(database, false, true, RoomQueryCallable(id, 4))
}
