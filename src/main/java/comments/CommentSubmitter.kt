package comments

import app.channels.CommentContext
import app.livedata.update

/**
 * Saves the edited comment when one is being edited, otherwise posts a new comment
 * (as a reply when the screen shows a comment thread), then reloads the list.
 */
suspend fun CommentsViewModel.submitComment(text: String) {
    val mentions = mentionSearchModel.mentions
    val editing = editingComment
    val articleContext = articleContext
    if (editing != null) {
        if (articleContext != null) {
            val comment = editing.comment
            // Only a comment thread has a parent; on an article screen the edit targets a
            // top-level comment.
            val parent = if (isCommentContext) (context as CommentContext).comment else null
            articleContext.commentRepository.editComment(text, mentions, comment, parent)
        }
        // Cleared even without an article context, so the next submit always posts a new comment.
        editingComment = null
    } else if (articleContext != null) {
        val parent = if (isCommentContext) (context as CommentContext).comment else null
        val count = articleContext.commentCount.value
        // The count is raised before posting, so the header updates ahead of the network call; an
        // unknown count becomes zero, not one.
        articleContext.commentCount.update(if (count != null) count + 1 else 0)
        articleContext.commentRepository.postComment(text, mentions, parent)
    }
    // No refresh spinner, unlike the initial load.
    loadComments(false)
}
