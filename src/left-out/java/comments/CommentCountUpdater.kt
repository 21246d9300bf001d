package comments

import app.channels.CommentContext
import app.livedata.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the given comment, lowers the article's comment count by the number of removed rows
 * and reloads the list on the main thread.
 */
suspend fun CommentsViewModel.deleteComment(commentContext: CommentContext, refresh: Boolean) {
    val articleContext = articleContext
    if (articleContext != null) {
        val comment = commentContext.comment
        // The returned row count, not one, is taken off the count, since more than one row can be
        // removed for a single comment.
        val deleted = articleContext.database().commentDao().deleteComment(
            comment.articleId,
            comment.channelId,
            comment.id,
            comment.channelCategory
        )
        val count = articleContext.commentCount.value
        // When no count is known yet it is set to zero rather than left unset.
        articleContext.commentCount.update(if (count != null) count - deleted else 0)
        articleContext.commentRepository.deleteComment(commentContext)
    }
    // Reloading runs on the main dispatcher even when there is no article context, so the list is
    // refreshed either way.
    withContext(Dispatchers.Main) {
        loadComments(refresh)
    }
}
