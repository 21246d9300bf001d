package app.comments

import android.util.Log
import android.view.View
import app.converters.convert
import app.channels.ContextNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notifications.center.NotificationCallback

/**
 * Opens the comments of the article referenced by an [ArticleCommentNotification].
 *
 * Looks up the mentioned comment and its parent in the local database. When the comment is not
 * stored yet, the article's comments are refreshed and the lookup is repeated while [listener]
 * shows a loading state. Afterwards the notification is marked as read and the comments are
 * opened on the main thread.
 */
suspend fun commentLoadCoroutine(
    context: ContextNode,
    notification: ArticleCommentNotification,
    listener: NotificationCallback?,
    view: View
) {
    // Without stored article details there is nothing to open, so the notification stays unread
    // and no navigation happens.
    val details = notification.loadArticle(context.database()) ?: return
    val articleModel = details.convert(context.rootContext)
    val commentId = notification.commentId
    // A notification without a comment identifier skips the lookup and goes straight to the
    // refresh branch below.
    val comment = if (commentId == null) {
        null
    } else {
        context.database().commentDao().getComment(
            commentId.toLong(),
            details.article.id,
            details.article.channelId,
            details.article.channelCategory
        )
    }
    // Only the parent is handed to openComments; a top-level comment without parent_id yields null
    // here.
    var parentComment = comment?.comment?.parent_id?.let { parentId ->
        context.database().commentDao().getComment(
            parentId.toLong(),
            details.article.id,
            details.article.channelId,
            details.article.channelCategory
        )
    }

    // A missing comment triggers one refresh; if the lookup still fails, parentComment stays null
    // and the comments open anyway.
    if (comment == null) {
        // The comment is not stored locally yet: refresh the article's comments and look it up again.
        try {
            listener?.setLoading(true)
            articleModel.getReadState().syncComments()
            // The identifier is read from the notification again, so a null identifier leaves
            // reloaded null after the refresh.
            val reloaded = notification.commentId?.let { id ->
                context.database().commentDao().getComment(
                    id.toLong(),
                    details.article.id,
                    details.article.channelId,
                    details.article.channelCategory
                )
            }
            parentComment = reloaded?.comment?.parent_id?.let { parentId ->
                context.database().commentDao().getComment(
                    parentId.toLong(),
                    details.article.id,
                    details.article.channelId,
                    details.article.channelCategory
                )
            }
        } catch (th: Throwable) {
            // Refresh failures are logged and swallowed so that marking as read and opening still
            // happen.
            Log.e("NotificationCenter", "Error loading article comments")
        } finally {
            // Runs on success and failure alike, so the loading state is always cleared once it
            // was set.
            listener?.setLoading(false)
        }
    }

    // Marked as read before opening, including when the comment could not be found.
    context.database().markAsRead(listOf(notification))

    // The caller runs this on the IO dispatcher; opening touches the view and must run on the main
    // thread.
    withContext(Dispatchers.Main) {
        context.openComments(articleModel, view, parentComment, notification)
    }
}
