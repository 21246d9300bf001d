// The calls ReactionItemsBuilderJob writes in Kotlin's named-argument form, handed on to the Java
// methods and constructors they stand for.
package app.reactions

import app.article.model.ArticleAuthorDetails
import app.article.model.ArticleDetails
import app.article.model.LatestCommentDetails
import app.article.ui.ContentConverter
import app.article5.ArticleDao
import app.channels.ArticleCell
import app.channels.ContextNode
import ui.comments.CommentItem

/** The stored article of a comment, looked up by article id, channel id and channel category. */
internal suspend fun ArticleDao.saveArticle(articleId: Long, channelId: Long, channelCategory: String): ArticleAuthorDetails? =
    saveArticle(articleId, channelId, channelCategory)

/** The article's list node under this context (ContentConverter.createItemFromArticle). */
internal fun ContentConverter.Companion.convert(article: ArticleDetails, parent: ContextNode): ArticleCell =
    createItemFromArticle(article, parent)

/** A latest-reaction row: the comment under its article's node, with the screen's params. */
internal fun CommentItem(item: ArticleCell, comment: LatestCommentDetails, params: Map<*, *>?): CommentItem =
    CommentItem(item, comment, params)
