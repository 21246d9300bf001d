package app.converters

import app.article.model.ArticleDetails
import app.article.ui.ContentConverter
import app.channels.ArticleCell
import app.channels.ContextNode

/**
 * The stored article as its context node under parent (ContentConverter.createItemFromArticle), as the
 * notification actions open it (LoadCommentAction: sourceArticle.convert(root)).
 */
fun ArticleDetails.convert(parent: ContextNode): ArticleCell = ContentConverter.createItemFromArticle(this, parent)
