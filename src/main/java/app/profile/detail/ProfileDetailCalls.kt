// What the profile screen's refresh block (ProfileRefreshCoroutine) calls, under the names it uses.
package app.profile.detail

import analytics.SyncTask
import app.channels.ContextNode

/** The node's analytics/profile sync runner (ContextNode.getCacheSettings), as the magazine's calls name it. */
internal fun ContextNode.getSyncTask(): SyncTask = getCacheSettings()

/**
 * The screen's refresh once started (ProfileDetailLoadCoroutine, after publishing the top bar): its page-view report,
 * TrackedViewModel.trackPageView with the PROFILE page and no content, as the other screens' first-start blocks send
 * theirs (NotificationCenterViewModel.loadNotifications, ConversationViewModel.runSyncTask).
 * GUESS: the profile itself is the node's, already loaded; nothing else in the tree refreshes it here.
 */
internal suspend fun ProfileDetailViewModel.refresh(syncTask: SyncTask) {
    trackPageView(syncTask)
}
