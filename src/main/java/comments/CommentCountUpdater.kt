package comments

import app.channels.CommentContext
import app.livedata.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
        // The DAO counts the comment's rows (it and its replies, CountCommentsQuery) and then
        // deletes the same rows (DeleteCommentQuery).
        val deleted = articleContext.database().commentDao().countMissingComments(
            comment.articleId,
            comment.channelId,
            comment.id,
            comment.channelCategory
        )
        articleContext.database().commentDao().deleteComments(comment.articleId, comment.channelId, comment.id)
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

/**
 * The block CommentDeleteListener launches once the delete is confirmed (R8's suspend lambda, built
 * as (viewModel, comment, refresh, completion)): runs [deleteComment] for the view model.
 */
class CommentCountUpdater(
    private val viewModel: CommentsViewModel,
    private val comment: CommentContext,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.deleteComment(comment, refresh) }).startCoroutineUninterceptedOrReturn(completion)
}
