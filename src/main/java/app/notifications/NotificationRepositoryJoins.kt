package app.notifications

import androidx.room.util.performSuspending
import app.article5.ContentNotificationDao
import app.article5.ConversationQueries
import app.core.AppController
import app.config2.EnvironmentConfig
import app.core2.AppServices
import app.mapping.NotificationItem

/*
 * The reads NotificationRepository makes under names that its holders no longer carry, each handing
 * on to what holds the value.
 */

/**
 * The app settings (AppServices.appScope), whose server addresses the notification sync reads its
 * base URL from, as the latest-comments loader reads the same member (`config.current()`).
 */
internal val AppServices.config: AppController
    get() = appScope

/** The platform API section (api.baseUrl), where the notifications endpoint lives. */
internal fun AppController.serverSettings(): EnvironmentConfig.Api = currentConfig().api

/**
 * The stored notifications tied to an article (ConversationQueries kind 7: "... WHERE articleId NOT
 * NULL"), the ones whose article the sync checks for locally.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ContentNotificationDao.direct(): List<NotificationItem> =
    performSuspending(database, true, false, ConversationQueries(7)) as List<NotificationItem>

/** Deletes the stored notifications with these ids (one bound parameter per id). */
internal suspend fun ContentNotificationDao.delete(ids: List<Long>) {
    if (ids.isEmpty()) return
    val sql = "DELETE FROM contentnotification WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
