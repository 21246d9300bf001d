// What IndexViewModelLoader calls, under the names it uses.
package app.index

import analytics.SyncTask
import app.channels.ChannelContext
import app.channels.ContextNode
import app.content.item.ContentItem
import kotlinx.coroutines.runBlocking
import app.repository.InsertScheduleReader
import navigation.insertsFor
import schedule.ScheduleRepository

/** The node's analytics task (ContextNode.getCacheSettings), as the other screens' load jobs read it. */
internal fun ContextNode.createTask(): SyncTask = getCacheSettings()

/**
 * The index screen's load job reports the page view: TrackedViewModel.trackPageView with that task, as the
 * other screens' load jobs do (NotificationCenterViewModel.loadNotifications, QuizViewModel.loadFrom).
 */
internal suspend fun IndexViewModel.loadData(syncTask: SyncTask) = trackPageView(syncTask)

/**
 * The inserts the index grid places among its channels (IndexViewModel, SectionsRefresher): the app's insert
 * schedule's form inserts (read through an InsertScheduleReader over this cache) active in the node's channel (navigation's insertsFor), read at once as the callers
 * want a list straight away (the constructor, and the refresh job, which runs off the main thread). A node that
 * is not a channel has no inserts (an insert's position names a channel or "*" within one).
 */
fun ScheduleRepository.loadItems(node: ContextNode): ArrayList<ContentItem> {
    val channel = node as? ChannelContext ?: return ArrayList()
    // It reads the small cached schedule file, so blocking the caller is short.
    return ArrayList<ContentItem>(runBlocking { InsertScheduleReader(this@loadItems).insertsFor(channel) })
}
