/*
 * Opens the comment thread behind a reply notification. It loads the article from the local
 * database, reads the parent and reply comment ids from the notification data, and looks up both
 * comments. If either is missing, it syncs the article's comments, showing a loading state
 * meanwhile, and then reads the parent again. The parent found in the end is pinned in a comment
 * context, the notification is persisted, and the article and dialog are opened on the main
 * thread.
 */
package app.comments

import android.util.Log
import android.view.View
import app.channels.CommentContext
import app.channels.getCacheSettings
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.converters.convert
import app.mappers.AppMappers
import app.notifications.center.NotificationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCommentAction(
    private val item: ReplyNotification,
    private val context: ContextNode,
    private val callback: NotificationCallback?,
    private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** ReplyNotification launches it as the coroutine block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {

        val database = context.getDatabase()
        // Stops silently if the article isn't stored. The stored form supplies ids for the
        // lookups, while the converted form gives read state and the comment context.
        val sourceArticle = item.loadArticle(database) ?: return
        val article = sourceArticle.convert(context.getRootContext())
        val data = item.getData()
        // The ids are resolved numbers truncated with toLong. Each lookup also needs the article's
        // id, channel and channel category.
        val parentId = data?.let { map ->
            ConditionKeys.find(
                "latest.parentId",
                map,
                fallbackEnabled = true
            ).resolve()
        }
        val parentComment = parentId?.let {
            context.getDatabase().commentDao().getCommentWithProfiles(
                it.toLong(),
                sourceArticle.getArticle().id,
                sourceArticle.getArticle().channelId,
                sourceArticle.getArticle().channelCategory
            )
        }
        val commentId = data?.let {
            ConditionKeys.find("latest.commentId", it, fallbackEnabled = true).resolve()
        }
        val selectedComment = commentId?.let {
            context.getDatabase().commentDao().getCommentWithProfiles(
                it.toLong(),
                sourceArticle.getArticle().id,
                sourceArticle.getArticle().channelId,
                sourceArticle.getArticle().channelCategory
            )
        }
        // A sync runs when either comment is missing. A failure is only logged, and finally turns
        // the loading indicator off whether the sync succeeds or fails.
        if (parentComment == null || selectedComment == null) {
            try {
                callback?.setLoading(true)
                article.getReadState().syncComments()
            } catch (exception: Throwable) {
                Log.e("NotificationCenter", "Error loading article comments")
            } finally {
                callback?.setLoading(false)
            }
        }
        // Read the parent comment again, the sync above may have stored it
        val pinned = parentId?.let {
            context.getDatabase().commentDao().getCommentWithProfiles(
                it.toLong(),
                sourceArticle.getArticle().id,
                sourceArticle.getArticle().channelId,
                sourceArticle.getArticle().channelCategory
            )
        }
        // Only the parent decides the outcome; a missing reply alone doesn't trigger showFallback.
        if (pinned == null) {
            showFallback(item, view, context, callback)
            return
        }
        // The cast throws ClassCastException if the DAO returns another type.
        val selectedProfile = (pinned as app.article.model.CommentWithProfiles).getProfile()
        context.getRootContext()
            .getCacheSettings()
            .getNotificationRepository()
            .persistNotifications(
                AppMappers.toNotificationItem(item)
            )
        // Built from the parent comment and its profile, then flagged pinned before it reaches the
        // dialog.
        val noop = CommentContext(
            comment = pinned.getComment(),
            profile = selectedProfile,
            article
        )
        noop.pinned = true
        // Both UI calls run on the main thread in this order. The selected comment id goes along
        // only when one was found in the data.
        withContext(Dispatchers.Main) {
            context.getAccess().openArticleById(
                sourceArticle.getArticle().id,
                sourceArticle.getArticle().channelId,
                view,
                null
            )
            context.getAccess().showProfileIncompleteDialog(
                view,
                commentId?.let { mapOf("selectedCommentId" to it) },
                noop
            )
        }
    }
}
