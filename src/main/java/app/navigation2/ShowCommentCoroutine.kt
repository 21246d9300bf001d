/*
 * Opens the parent article, then calls showProfileIncompleteDialog with the selected comment id as
 * params. When a comment is given, the dialog target is a pinned CommentContext built from it
 * under the article. Otherwise the target is the article itself.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import app.article.model.CommentWithProfiles
import app.channels.ArticleCell
import app.channels.CommentContext
import app.channels.ContextNode
import kotlinx.coroutines.CoroutineScope

class ShowCommentCoroutine(
    val selectedCommentId: Long?,
    val comment: CommentWithProfiles?,
    val parentContent: ArticleCell,
    val navigator: AppNavigator,
    val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key is added even when the id is null, which gives a one-entry map with a null
        // value.
        val tabParams = mapOf("selectedCommentId" to selectedCommentId)

        var selectedComment: ContextNode = parentContent
        if (comment != null) {
            val pinnedContent =
                CommentContext(comment.getComment(), comment.getProfile(), parentContent)
            pinnedContent.pinned = true
            selectedComment = pinnedContent
        }
        navigator.openContentItem(parentContent, view, true)
        navigator.showProfileIncompleteDialog(view, tabParams, selectedComment)
    }
}
