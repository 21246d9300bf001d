/*
 * Loads the article a comment notification points at and, on the main thread, opens it and calls
 * showProfileIncompleteDialog with the converted notification and any selected comment id. The
 * class wraps the suspend function as a coroutine body, so callers can launch it with its captured
 * arguments.
 */
package app.comments

import app.channels.ContextNode
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun articleCommentContinuation(
    selectionLoader: CommentNotification,
    articleHolder: ContextNode,
    view: View
) {
    // Inside run, database, rootContext and access all resolve against articleHolder.
    articleHolder.run {
        val article = selectionLoader.loadArticle(database)
        // A null article skips all UI work, so nothing is opened.
        article?.let {
            withContext(Dispatchers.Main) {
                val notification = it.convert(rootContext)
                access.openArticleById(
                    articleId = it.article.id,
                    channelId = it.article.channelId,
                    view = view,
                    url = null
                )
                // The id is passed as a Double, e.g. 42 becomes 42.0; with no commentId the
                // arguments map is null.
                val arguments = selectionLoader.commentId?.let { commentId ->
                    mapOf("selectedCommentId" to commentId.toDouble())
                }
                access.showProfileIncompleteDialog(view, arguments, notification)
            }
        }
    }
}

/** The launch block CommentNotification.handleSelect starts on the IO dispatcher. */
class ArticleCommentContinuation(
    private val selectionLoader: CommentNotification,
    private val articleHolder: ContextNode,
    private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        articleCommentContinuation(selectionLoader, articleHolder, view)
}
