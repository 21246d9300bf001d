/*
 * Keeps the local notification table in step with the server's notification list.
 * syncNotifications holds syncMutex and fetches the list. Only when the list's hash differs from
 * the last processed one does it insert items with unseen ids, send the channel ids of
 * notifications whose articles are not stored to ArticleRepository.syncArticles, and then clear
 * the server's list. The fetch functions read the same endpoint through extensions on the DAO and
 * store what they read with none of those checks.
 */
package app.notifications

import com.renmetix.androidcore.R
import analytics.SyncTask
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import app.article5.ContentNotificationDao
import app.config.RetrofitServiceFactory
import app.config.UrlPolicy
import app.core.AppController
import app.core2.getComponents
import app.mapping.NotificationItem
import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NotificationRepository(
    platformServices: RetrofitServiceFactory,
    val database: CoreDatabase,
    private val timelineClient: ArticleRepository,
    private val analytics: SyncTask,
    private val context: Context
) {

    private val retrofitFactory = AppController(platformServices)
    /**
     * Hash of the last fully processed response; it starts null and lives only in memory, so each
     * instance's first sync always processes.
     */
    private var lastResponseHash: String? = null

    /**
     * Guards the sync path only; the fetch, insert and delete functions run without it.
     */
    private val syncMutex = Mutex()

    /**
     * The local notification DAO, created on first use; the private find extensions below take it
     * as receiver but never read from it.
     */
    private val apiClient: ContentNotificationDao by lazy { database.contentNotificationDao() }

    // Asks the server to clear the notifications; any failure is ignored.
    private suspend fun clearRemoteNotifications() {
        try {
            val url = context.getComponents().config.serverSettings().baseUrl!!
            val service = retrofitFactory.getCachedService(NotificationApi::class.java, url)
            service.deleteNotifications()
        } catch (error: Throwable) {
        }
    }

    /**
     * Groups stored direct notifications whose article is missing from the article table into
     * distinct non-null channel ids per article. For example, (5, ch 2), (5, ch 2), (5, null), (7,
     * ch 3) gives {5: [2], 7: [3]}. A null articleId throws, and syncNotifications catches it.
     */
    private suspend fun updateTimelineChannels() {
        val history = mutableMapOf<Long, MutableList<Long?>>()

        val directNotifications = apiClient.direct()
        val different = arrayListOf<NotificationItem>()

        for (currentNotification in directNotifications) {
            val notificationArticleId = currentNotification.articleId!!

            val articleExists =
                database.articleDao().existsById(notificationArticleId)
            if (!articleExists) {
                different += currentNotification
            }
        }

        for (item in different) {
            val notificationArticleId: Long = checkNotNull(item.articleId)
            if (!history.containsKey(notificationArticleId)) {
                history[notificationArticleId] = arrayListOf()
                item.channelId?.let { notificationChannelId ->
                    history[notificationArticleId]?.add(notificationChannelId)
                }
            } else {
                item.channelId?.let { notificationChannelId ->
                    if (history[notificationArticleId]?.contains(notificationChannelId) == false) {
                        history[notificationArticleId]?.add(notificationChannelId)
                    }
                }
            }
        }

        if (history.isNotEmpty()) {
            timelineClient.syncArticles(history.mapValues { it.value.filterNotNull() })
        }
    }

    private suspend fun reconcileNotifications(fresh: List<ContentNotification>) {
        // Stored ids absent from the fresh server list stay: each sync clears the server's list once
        // its items are stored here (clearRemoteNotifications).
        val dbIds = database.contentNotificationDao().getIdList()

        // Only ids not yet stored are kept, and items that toNotification maps to null are
        // dropped; an empty result skips the insert.
        val idsToInsert = fresh.filter { it.id !in dbIds }
        
        val newNotifications = idsToInsert.mapNotNull {
            NotificationItem.toNotification(it)
        }

        database.withTransaction {
            if (newNotifications.isNotEmpty()) {
                apiClient.insert(*newNotifications.toTypedArray())
            }
        }
    }

    /**
     * kotlinx Mutex is not reentrant, so a block that calls withSyncLock or syncNotifications
     * again suspends forever.
     */
    suspend fun withSyncLock(block: suspend () -> Unit) {
        syncMutex.withLock {
            block()
        }
    }

    /**
     * Each fetch asks the server and stores every item that converts, with no id check, hash, lock
     * or server clear.
     */
    suspend fun fetchRemoteNotifications() {
        val list = apiClient.findAll()
        persistNotifications(list)
    }

    suspend fun fetchByArticleId(articleId: Long) {
        val list = apiClient.findByArticleId(articleId)
        persistNotifications(list)
    }

    suspend fun fetchByChannelId(channelId: Long) {
        val list = apiClient.findByChannelId(channelId)
        persistNotifications(list)
    }

    suspend fun fetchByUserId(userId: Long) {
        val list = apiClient.findByUserId(userId)
        persistNotifications(list)
    }

    private suspend fun persistNotifications(list: List<ContentNotification>) {
        // runInTransaction blocks, so it runs on the IO dispatcher; an empty list reaches insert
        // with no arguments.
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                val notifications = list.mapNotNull {
                    NotificationItem.toNotification(it)
                }
                database.contentNotificationDao().insert(*notifications.toTypedArray())
            }
        }
    }

    suspend fun insertNotifications(list: List<Long>) {
        val queryUnreadNotifications =
            database.contentNotificationDao().queryUnreadNotifications(list)
        // Reinserts the unread rows for the given ids through the same DAO; the unchecked cast
        // assumes the rows are NotificationItem values.
        @Suppress("UNCHECKED_CAST") apiClient.insert(*(queryUnreadNotifications as List<NotificationItem>).toTypedArray())
    }

    /**
     * Removes every stored notification (the notification centre's clear action, ClearStateJob);
     * the centre's list reads the table, so it empties with it. The server's list is left as is.
     */
    suspend fun deleteNotifications() {
        withContext(Dispatchers.IO) {
            apiClient.delete(apiClient.getIdList())
        }
    }

    /*
     * The server reads the fetch functions make through apiClient: the notifications endpoint
     * (NotificationApi.getNotifications, as syncNotifications reads it), narrowed to the notifications
     * whose stored form names the article or channel.
     */
    private suspend fun remoteNotifications(): List<ContentNotification> {
        // A missing base URL throws here; the fetch functions don't catch it, so it reaches their
        // callers.
        val url = context.getComponents().config.serverSettings().baseUrl!!
        return retrofitFactory.getCachedService(NotificationApi::class.java, url).getNotifications().notifications
    }

    /**
     * The receivers are unused: each of these makes a new server request, and items that
     * toNotification cannot convert never match the filters.
     */
    @Suppress("UnusedReceiverParameter")
    private suspend fun ContentNotificationDao.findAll(): List<ContentNotification> = remoteNotifications()

    @Suppress("UnusedReceiverParameter")
    private suspend fun ContentNotificationDao.findByArticleId(articleId: Long): List<ContentNotification> =
        remoteNotifications().filter { NotificationItem.toNotification(it)?.articleId == articleId }

    @Suppress("UnusedReceiverParameter")
    private suspend fun ContentNotificationDao.findByChannelId(channelId: Long): List<ContentNotification> =
        remoteNotifications().filter { NotificationItem.toNotification(it)?.channelId == channelId }

    // Guess: the endpoint answers with the signed-in user's own notifications, so the user's are the
    // whole list (no notification carries a user id here).
    @Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
    private suspend fun ContentNotificationDao.findByUserId(userId: Long): List<ContentNotification> = remoteNotifications()

    suspend fun syncNotifications(forceRefresh: Boolean) {
        withSyncLock {
            try {
                val url = context.getComponents().config.serverSettings().baseUrl!!
                val service =
                    retrofitFactory.getCachedService(NotificationApi::class.java, url)
                val notificationsResponse = service.getNotifications()
                    ?: return@withSyncLock

                // The response's string form is hashed; an unchanged hash skips the reconcile
                // step, the timeline update and the server clear.
                val responseHash = UrlPolicy.hash(notificationsResponse.toString())
                if (responseHash != lastResponseHash) {
                    reconcileNotifications(notificationsResponse.notifications)
                    updateTimelineChannels()
                    // The hash is stored only after both steps return, so if either throws, the
                    // catch keeps the old hash and the same response is processed on the next
                    // sync.
                    lastResponseHash = responseHash

                    // Runs after the hash is saved; its failures are swallowed, so a failed clear
                    // does not undo this sync.
                    clearRemoteNotifications()
                } else {
                    Log.i(
                        "NotificationCenter",
                        "Same notificationsresponse..."
                    )
                }

                // cancel removes only a posted notification with the same id and no tag, so these
                // ids must match those used when posting.
                if (forceRefresh) {
                    val manager =
                        context
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.cancel(-1384138496)

                    manager.cancel(context.getString(R.string.notification_service_id).hashCode())
                    manager.cancel(context.getString(R.string.media_service_id).hashCode())
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so the coroutine stops; any other error is logged and
                // swallowed, so callers never see it.
                if (error is CancellationException) throw error
                Log.e("NotificationCenter", "Notification sync failed", error)
            }
        }
    }
}
