// What IndexViewModelLoader calls, under the names it uses.
package app.index

import analytics.SyncTask
import app.channels.ContextNode

/** The node's analytics task (ContextNode.getCacheSettings), as the other screens' load jobs read it. */
internal fun ContextNode.createTask(): SyncTask = getCacheSettings()

/**
 * The index screen's load job reports the page view: TrackedViewModel.trackPageView with that task, as the
 * other screens' load jobs do (NotificationCenterViewModel.loadNotifications, QuizViewModel.loadFrom).
 */
internal suspend fun IndexViewModel.loadData(syncTask: SyncTask) = trackPageView(syncTask)
