/*
 * Opens the article from a cell and then shows the profile-incomplete dialog, pinning the
 * referenced comment when one is set. The dialog receives the comment id as a Double under
 * "selectedCommentId".
 */
package app.comments

import android.view.View
import app.article.model.CommentWithProfiles
import app.channels.ArticleCell
import app.channels.CommentContext
import app.channels.ContextNode
import kotlin.jvm.internal.Ref

class OpenCommentAction(
  val context: ContextNode,
  val item: ArticleCell,
  val view: View,
  val commentRef: Ref.ObjectRef<CommentWithProfiles?>,
  val commentIdRef: ArticleCommentNotification
) {
  suspend operator fun invoke() {
    context.getAccess().openArticleById(item.articleDetail.article.id, item.articleDetail.article.channelId, view, null)
    val pinned = commentRef.element?.let {
      CommentContext(it.comment, it.profile, item).apply { pinned = true }
    } ?: item

    val extra = commentIdRef.commentId?.let { mapOf("selectedCommentId" to it.toDouble()) }
    context.getAccess().showProfileIncompleteDialog(view, extra, pinned)
  }
}
