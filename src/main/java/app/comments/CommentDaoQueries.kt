package app.comments

import app.article.model.CommentWithProfiles
import app.article5.CommentDao

/**
 * The stored comment with its author profiles, under the name the comment loaders call it:
 * CommentDao.getCommentWithProfiles (the single-comment query; null when the comment is not stored).
 */
suspend fun CommentDao.getComment(commentId: Long, articleId: Long, channelId: Long, channelCategory: String): CommentWithProfiles? =
    getCommentWithProfiles(commentId, articleId, channelId, channelCategory) as CommentWithProfiles?
