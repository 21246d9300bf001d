// The calls the comment notifications' actions make in another form than the tree writes them, handed on.
package app.comments

import app.article.model.ArticleDetails
import app.channels.ArticleCell
import app.channels.ContextNode
import app.channels.RootNode
import app.mapping.NotificationItem
import app.converters.convert as convertToNode

/** The stored article as its context node under parent (ArticleCommentContinuation: it.convert(rootContext)). */
internal fun ArticleDetails.convert(parent: ContextNode): ArticleCell = convertToNode(parent)

/** The root node (rootContext), as LoadCommentAction writes the getter call. */
internal fun ContextNode.getRootContext(): RootNode = rootContext

/** The notification's data map (data), as LoadCommentAction writes the getter call. */
internal fun NotificationItem.getData(): Map<String, Any>? = data
