// The calls LoadCommentAction makes under other names than the tree gives them, handed on.
package app.comments

import analytics.SyncTask
import android.view.View
import app.channels.ArticleCell
import app.channels.ContextNode
import app.comments2.CommentSyncRepository
import app.mapping.NotificationItem
import app.mapping.platformServices
import app.notifications.center.NotificationCallback
import com.renmetix.androidcore.engine.database.CoreDatabase
import app.mapping.persistNotifications as storeNotifications

/** The article's comment store (ArticleCell.commentRepository), whose syncComments reloads its comments. */
internal fun ArticleCell.getReadState(): CommentSyncRepository = commentRepository

/**
 * The notification store of the root's runner (cacheSettings): its database, as NotificationItem.handleSelect
 * persists the tapped item (SyncTask.platformServices).
 */
internal fun SyncTask.getNotificationRepository(): CoreDatabase = platformServices

/** Stores the notification rows, as NotificationItem.handleSelect does (app.mapping). */
internal suspend fun CoreDatabase.persistNotifications(items: List<NotificationItem>) = storeNotifications(items)

/**
 * What a reply notification does when the parent comment can't be had to pin: it opens the article
 * as any comment notification does (articleCommentContinuation: the article, then its comments with the
 * reply selected when the notification names it). Guess: the callback is not needed here, since
 * LoadCommentAction has already cleared its loading state.
 */
internal suspend fun showFallback(
    item: ReplyNotification,
    view: View,
    context: ContextNode,
    @Suppress("UNUSED_PARAMETER") callback: NotificationCallback?
) = articleCommentContinuation(item, context, view)
