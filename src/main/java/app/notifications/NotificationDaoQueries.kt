package app.notifications

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.article5.ArticleDao
import app.article5.ContentNotificationDao
import app.article5.RoomQueryCallable
import app.mapping.NotificationItem

/*
 * The DAO calls NotificationRepository makes under names the shrunk DAOs no longer carry, each
 * on the query block or adapter that holds it.
 */

/** Whether the article is stored (RoomQueryCallable kind 2: SELECT EXISTS(... article WHERE id=?)). */
suspend fun ArticleDao.existsById(id: Long): Boolean =
    performSuspending(database, true, false, RoomQueryCallable(id, 2)) as Boolean

/**
 * Stores the notifications through the DAO's insert adapter (INSERT OR REPLACE INTO
 * ContentNotification), blocking, as the caller runs it inside runInTransaction.
 */
fun ContentNotificationDao.insert(vararg items: NotificationItem) {
    performBlocking(database, false, true) { connection -> readCache.insert(connection, items.asList()) }
}
