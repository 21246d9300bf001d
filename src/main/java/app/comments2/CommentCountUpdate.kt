package app.comments2

import app.channels.CommentContext

/**
 * Removes a deleted comment from the local database and corrects the comment
 * counter of its article.
 */
internal class CommentCountUpdate(
    private val request: CommentContext,
    private val repository: CommentSyncRepository
) {

    /**
     * Updates comment's counter in the attached Article object.
     */
    suspend operator fun invoke() {
        val comment = request.comment
        val article = repository.article
        // The count is taken before deleting, because afterwards the removed rows can no longer be
        // counted.
        val missingLocalComments = comment.run {
            repository.commentDao.countMissingComments(articleId, channelId, id, channelCategory)
        }
        comment.apply {
            repository.commentDao.deleteComments(articleId, channelId, id)
        }

        val articleDao = repository.app.getDatabase().articleDao()
        val numberOfComments = articleDao.findArticle(
            article.id,
            article.channelId,
            article.channelCategory
        )?.article?.numberOfComments
        // Without a known count the article is reset to zero comments.
        val updatedNumberOfComments =
            if (numberOfComments != null) numberOfComments - missingLocalComments else 0
        // The result is not clamped, so a count smaller than the removed rows goes negative.
        repository.updateCommentCount(comment.articleId, updatedNumberOfComments)
    }
}
