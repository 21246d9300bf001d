/*
 * Splits the notifications into a recent part and an older part by comparing each creation date,
 * at one shared check time, with repository.lastOrNull. It then groups each part through
 * repository.offline and wraps every group that still has items on its side in a ProfileGroupItem.
 * These groups fill the repository's own recentSection and olderSection. The resulting list of
 * sections is broadcast to repository.tableSections, and only after that is the unchanged input
 * list emitted.
 */
package app.notifications.center

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.article.model.ContentNotificationBasic
import app.gallery.tasks.ProfileGroupItem
import app.mapping.NotificationItem
import app.settings.table.TableSection
import app.spacing.SingleRowConfig
import app.utils.broadcastChange
import app.utils.diff
import java.util.Date

class GroupNotificationsJob(
    private val notifications: List<ContentNotificationBasic>,
    private val repository: NotificationCallback,
    private val settings: SingleRowConfig,
) : suspend (LiveDataScope<List<ContentNotificationBasic>>) -> Unit {

    /** Java: new GroupNotificationsJob(list, table, style, null), the liveData block of the grouped list. */
    constructor(
        notifications: List<ContentNotificationBasic>,
        repository: NotificationCallback,
        settings: SingleRowConfig,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(notifications, repository, settings)

    override suspend fun invoke(scope: LiveDataScope<List<ContentNotificationBasic>>) = scope.invoke()


    @JvmName("emitGroups") // the Function1 invoke above has the same JVM signature
    suspend operator fun LiveDataScope<List<ContentNotificationBasic>>.invoke() {
        val sections = ArrayList<TableSection>()
        // Every comparison uses this one instant, so an item cannot land in both parts, or in
        // neither, while the clock moves.
        val checkDate = Date()

        val recent = ArrayList<ContentNotificationBasic>()
        val older = ArrayList<ContentNotificationBasic>()
        for (item in notifications) {
            // The test is strict: an item whose difference equals lastOrNull goes to older, which
            // matches the >= test used for older groups below.
            if ((item.createdDate diff checkDate) < repository.lastOrNull) recent += item else older += item
        }
        val recentGroups = repository.offline(recent)
        val olderGroups = repository.offline(older)

        if (recentGroups.isNotEmpty()) {
            val items = ArrayList<ProfileGroupItem>()
            for (entry in recentGroups) {
                // Calling first() needs every group returned by offline to hold at least one
                // notification.
                val data: Iterable<NotificationItem> = repository.getBadgeIcon(entry.value.first())
                // A group is kept only if some of its items fall on the recent side, and its live
                // list is mapped to show just those items.
                val item = if (data.filter { (it.cdate diff checkDate) < repository.lastOrNull }.isNotEmpty()) {
                    ProfileGroupItem(
                        entry.key,
                        repository.objectToMap(entry.value.first()).map { list ->
                            list.filter { (it.cdate diff checkDate) < repository.lastOrNull }
                        } as androidx.lifecycle.MediatorLiveData<*>,
                        settings,
                        repository,
                        true,
                    )
                } else null
                if (item != null) items += item
            }
            if (items.isNotEmpty()) {
                // The section object belongs to the repository and is reused, so its items are
                // replaced on each run rather than appended.
                repository.recentSection.items = items
                sections += repository.recentSection
            }
        }
        if (olderGroups.isNotEmpty()) {
            val items = ArrayList<ProfileGroupItem>()
            for (entry in olderGroups) {
                val data: Iterable<NotificationItem> = repository.getBadgeIcon(entry.value.first())
                // Same rule as the recent pass, but with the test flipped and the last flag passed
                // as false instead of true.
                val item = if (data.filter { (it.cdate diff checkDate) >= repository.lastOrNull }.isNotEmpty()) {
                    ProfileGroupItem(
                        entry.key,
                        repository.objectToMap(entry.value.first()).map { list ->
                            list.filter { (it.cdate diff checkDate) >= repository.lastOrNull }
                        } as androidx.lifecycle.MediatorLiveData<*>,
                        settings,
                        repository,
                        false,
                    )
                } else null
                if (item != null) items += item
            }
            if (items.isNotEmpty()) {
                repository.olderSection.items = items
                sections += repository.olderSection
            }
        }
        // If neither pass kept a group, an empty list of sections is broadcast.
        repository.tableSections.broadcastChange(sections)
        emit(notifications)
    }

}
