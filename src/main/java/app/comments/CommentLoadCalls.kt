// The calls commentLoadCoroutine and NewArticleNotification make under names the tree doesn't give them.
package app.comments

import android.view.View
import app.article.model.CommentWithProfiles
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.CommentContext
import app.channels.ContextNode
import app.core2.markAsRead
import app.mapping.NotificationItem
import app.navigation2.SelectTabCallback
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import navigation.AppNavigator
import navigation.activityActions
import tabs.IconImageResult

/**
 * Marks the tapped notifications read on this device (read_status, ContentNotificationDao.markAsRead by id),
 * as a tapped notification-centre push marks its one.
 */
internal suspend fun CoreDatabase.markAsRead(items: List<NotificationItem>) {
    items.forEach { contentNotificationDao().markAsRead(it.id) }
}

/**
 * Opens [article], then its comments with the notification's comment selected (selectedCommentId, as
 * articleCommentContinuation opens them), in the thread of [parent] when it is stored: the parent pinned, as
 * LoadCommentAction pins a reply's parent comment.
 */
internal suspend fun ContextNode.openComments(
    article: ArticleCell,
    view: View,
    parent: CommentWithProfiles?,
    notification: ArticleCommentNotification,
) {
    val navigator = getAccess()
    navigator.openArticleById(article.articleDetail.article.id, article.articleDetail.article.channelId, view, null)
    val arguments = notification.commentId?.let { mapOf("selectedCommentId" to it) }
    val target: ContextNode = parent?.comment?.let { comment ->
        CommentContext(comment, parent.getProfile(), article).also { it.pinned = true }
    } ?: article
    navigator.showProfileIncompleteDialog(view, arguments, target)
}

/**
 * The bottom tab that shows [channel], or null: SelectTabCallback's tab kind (any kind but 0, which stores the
 * tab's position as CoreActivity.tabIndexOf asks) run with the running activity, as resolveChannelTabIndex runs it.
 */
internal suspend fun AppNavigator.findTabForChannel(channel: ChannelContext): IconImageResult? {
    val selected = Ref.ObjectRef<Any?>()
    suspendCoroutine<Unit> { continuation ->
        navigation.activityActions().actions.setValueSafely { activity ->
            SelectTabCallback(continuation, channel, selected, 1).onResult(activity)
        }
    }
    return selected.element as IconImageResult?
}
