// What ReactionLoadJob calls, under the names it uses.
package app.reactions

import analytics.SyncTask
import app.channels.ContextNode

/**
 * The screen's load job reports the page view: TrackedViewModel.trackPageView with the node's analytics
 * task, as the other screens' load jobs do (NotificationCenterViewModel.loadNotifications, QuizViewModel.loadFrom).
 */
internal suspend fun LatestReactionsViewModel.loadComments(syncTask: SyncTask) = trackPageView(syncTask)

/** The node's analytics task (ContextNode.getCacheSettings), as the conversation screen's load job reads it. */
internal fun ContextNode.commentsSource(): SyncTask = getCacheSettings()
