package app.mapping

import analytics.SyncTask
import app.notifications.insert
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// NotificationItem.handleSelect stores the tapped item through the root's analytics runner (SyncTask,
// which ContextNode hands out as cacheSettings; the first commit read it as localeSettings, which
// ContextNode now gives as the image-variant flag) under the names below; each hands on to what
// holds the value.

/** The database the runner works on (SyncTask.database), read as its platformServices. */
internal val SyncTask.platformServices: CoreDatabase
    get() = database

/**
 * Stores the items through the ContentNotification insert adapter (INSERT OR REPLACE), in a
 * transaction on the IO dispatcher, as NotificationRepository persists its lists.
 */
internal suspend fun CoreDatabase.persistNotifications(items: List<NotificationItem>) {
    withContext(Dispatchers.IO) {
        runInTransaction {
            contentNotificationDao().insert(*items.toTypedArray())
        }
    }
}
