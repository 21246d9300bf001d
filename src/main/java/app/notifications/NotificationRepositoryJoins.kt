package app.notifications

import androidx.room.util.performSuspending
import app.article5.ContentNotificationDao
import app.article5.ConversationQueries
import app.config2.ConfigResolver
import app.config2.EnvironmentConfig
import app.core2.AppServices
import app.mapping.NotificationItem

/*
 * The reads NotificationRepository makes under names that its holders no longer carry, each handing
 * on to what holds the value.
 */

/**
 * The server addresses of the current session configuration (the ConfigResolver AppServices holds
 * in sessionHolder, as getComponent reads it), as the notification sync reads its base URL.
 */
internal val AppServices.config: EnvironmentConfig
    get() = EnvironmentConfig.from((sessionHolder.i as? ConfigResolver)?.configs)

/** The platform API section (api.baseUrl), where the notifications endpoint lives. */
internal fun EnvironmentConfig.serverSettings(): EnvironmentConfig.Api = api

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
