package app.notifications.center

import app.channels.getChannelData
import app.channels.getDatabase
import C2.p_2
import E0.c_2
import T2.G_2
import app.article.model.ContentNotificationBasic
import app.mapping.NotificationItem
import app.article5.MultiTableQuery
import app.article5.RoomQueryCallable
import app.channels.RootNode
import app.conditions.ConditionKeys
import app.quiz.TaskRunner
import app.settings.table.SettingsTable
import app.settings.table.TableSection
import app.spacing.SingleRowConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.util.performSuspending

class NotificationCallback(rootNode: RootNode, gridStyle: SingleRowConfig) : SettingsTable(null, rootNode) {
    val gridState = lazy(TaskRunner(rootNode, this, gridStyle, 4))
    private val unreadItems = lazy(SectionInitializer(rootNode, this, 1))
    private val readItems = lazy(SectionInitializer(rootNode, this, 0))

    // falls back to 2 when the setting has no value
    val maxAge: Int = ConditionKeys.forKey("newNotificationsMaxAge", rootNode.getChannelData().configs, true).asInteger() ?: 2

    /** The table's sections, as the notification centre's empty row (ThemedItemBinding) observes them. */
    @JvmField val settings: LiveData<*> = itemsLiveData

    /** The notifications of the table (gridState's live data), as the screen's start coroutine observes them (NotificationsLoadCoroutine). */
    @JvmField val notificationsData = gridState

    /** DateFilter's name for maxAge: notifications younger than this many days count as new. */
    @JvmField val recentDays: Int = maxAge


    fun getUnreadItems(): TableSection {
        return unreadItems.value as TableSection
    }

    fun getReadItems(): TableSection {
        return readItems.value as TableSection
    }

    // GroupNotificationsJob reads these under other names.

    /** Notifications younger than this many days are recent. */
    val lastOrNull: Int get() = maxAge

    /** The section under the recent header (HeaderSupplier kind 0). */
    val recentSection: TableSection get() = getReadItems()

    /** The section under the earlier header (HeaderSupplier kind 1). */
    val olderSection: TableSection get() = getUnreadItems()

    /** The table's sections, as the list screen observes them. */
    @Suppress("UNCHECKED_CAST")
    val tableSections: MutableLiveData<Any?> get() = itemsLiveData as MutableLiveData<Any?>

    /** The notifications grouped by channel, article or id (groupByKey). */
    fun offline(list: List<ContentNotificationBasic>) = groupByKey(this, list)

    /** The stored notifications of the group the given one heads (loadNotifications). */
    suspend fun getBadgeIcon(notification: ContentNotificationBasic?) = loadNotifications(this, notification)

    /** The same, observed (observeNotifications). */
    @Suppress("UNCHECKED_CAST")
    fun objectToMap(notification: ContentNotificationBasic?) =
        observeNotifications(this, notification) as LiveData<List<NotificationItem>>

    fun setNotificationsEnabled(enabled: Boolean) {
        c_2.L(loadingState, enabled)
    }

    /** The table's loading state (setNotificationsEnabled), under the name the comment openers set it by while they load. */
    fun setLoading(loading: Boolean) = setNotificationsEnabled(loading)

    companion object {
        // the type's ordinal picks the query: 0 by channel, 1 and 2 by article, otherwise by id
        @JvmStatic
        suspend fun loadNotifications(
            notificationCenterFragment: NotificationCallback,
            contentNotificationBasic: ContentNotificationBasic?
        ): List<NotificationItem> {
            val context = notificationCenterFragment.context
            if (contentNotificationBasic == null) {
                return emptyList()
            }
            val articleId = contentNotificationBasic.articleId
            val list = when (contentNotificationBasic.type.ordinal) {
                0 -> {
                    val dao = context.getDatabase().contentNotificationDao()
                    performSuspending(dao.database, true, true, RoomQueryCallable(contentNotificationBasic.channelId!!, 8))
                }
                1 -> {
                    val dao = context.getDatabase().contentNotificationDao()
                    performSuspending(dao.database, true, true, RoomQueryCallable(articleId!!, 14))
                }
                2 -> {
                    val dao = context.getDatabase().contentNotificationDao()
                    performSuspending(dao.database, true, true, RoomQueryCallable(articleId!!, 10))
                }
                else ->
                    context.getDatabase().contentNotificationDao()
                        .queryUnreadNotifications(G_2.G(contentNotificationBasic.id))
            }
            return list as List<NotificationItem>? ?: emptyList()
        }

        /** loadNotifications under the name its compiled continuation (LoadContinuation) calls. */
        @JvmStatic
        suspend fun load(
            notificationCenterFragment: NotificationCallback,
            contentNotificationBasic: ContentNotificationBasic?
        ): List<NotificationItem> = loadNotifications(notificationCenterFragment, contentNotificationBasic)

        @JvmStatic
        fun observeNotifications(

            notificationCenterFragment: NotificationCallback,
            contentNotificationBasic: ContentNotificationBasic?
        ): LiveData<*> {
            val context = notificationCenterFragment.context
            if (contentNotificationBasic != null) {
                val articleId = contentNotificationBasic.articleId
                when (contentNotificationBasic.type.ordinal) {
                    0 -> {
                        val dao = context.getDatabase().contentNotificationDao()
                        return dao.database.invalidationTracker.createLiveData(
                            arrayOf("contentnotification"),
                            true,
                            RoomQueryCallable(contentNotificationBasic.channelId!!, 12)
                        )
                    }
                    // GUESS: comments observe the comment aggregates (11) and replies the reply aggregates (13), as
                    // loadNotifications reads them (14, 10); the first commit had the two swapped.
                    1 -> {
                        val dao = context.getDatabase().contentNotificationDao()
                        return dao.database.invalidationTracker.createLiveData(arrayOf("contentnotification"), true, RoomQueryCallable(articleId!!, 11))
                    }
                    2 -> {
                        val dao = context.getDatabase().contentNotificationDao()
                        return dao.database.invalidationTracker.createLiveData(arrayOf("contentnotification"), true, RoomQueryCallable(articleId!!, 13))
                    }
                    else -> {
                        val dao = context.getDatabase().contentNotificationDao()
                        val ids = G_2.G(contentNotificationBasic.id)
                        val builder = StringBuilder()
                        builder.append("SELECT * FROM contentnotification WHERE read_status=0 AND id in (")
                        p_2.a(ids.size, builder)
                        val sql = builder.append(")").toString()
                        return dao.database.invalidationTracker.createLiveData(arrayOf("contentnotification"), true, MultiTableQuery(2, sql, ids))
                    }
                }
            }
            return MutableLiveData(emptyList<ContentNotificationBasic>())
        }

        @JvmStatic
        fun groupByKey(
            notificationCenterFragment: NotificationCallback,
            list: List<ContentNotificationBasic>
        ): LinkedHashMap<String, MutableList<ContentNotificationBasic>> {
            return list.groupByTo(LinkedHashMap()) { groupKey(it) }
        }

        // ordinal 0 groups by channel, ordinal 3 stands alone by its id, the rest group by article
        private fun groupKey(notification: ContentNotificationBasic): String {
            val keyPrefix = notification.type.keyPrefix
            return when (notification.type.ordinal) {
                0 -> keyPrefix + "/" + notification.channelId
                3 -> notification.id.toString()
                else -> keyPrefix + "/" + notification.articleId
            }
        }
    }
}

/** The lazy section header builder (rootNode, table, kind): HeaderSupplier. */
typealias SectionInitializer = HeaderSupplier
