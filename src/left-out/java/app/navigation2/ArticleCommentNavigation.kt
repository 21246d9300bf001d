/*
 * Opens an article, or one comment inside it, from an article id and an optional comment id.
 * Database lookups run in the calling coroutine's context, and only the navigator call switches to
 * Dispatchers.Main. With no parentId the article content opens. Otherwise the comment is looked
 * up, with one refresh and retry if it is missing, and its own parent is fetched so the comment
 * screen receives both.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleCommentNavigation(
    private val navigator: AppNavigator,
    private val articleId: Long,
    private val parentId: Long?,
    private val view: View
) {
    suspend fun navigate() {
        val context = navigator.navigation
        // A missing article ends navigation silently and nothing is shown.
        val junction = context.database.articleDao().findArticleById(articleId) ?: return
        val item = createItemFromArticle(junction, context)
        if (parentId == null) {
            withContext(Dispatchers.Main) { navigator.openArticleContent(item, view) }
        } else {
            val article = junction.article
            val dao = context.database.commentDao()
            var target = dao.getCommentWithProfiles(parentId, article.id, article.channelId, article.channelCategory)
            if (target == null) {
                // Not stored yet: refresh once (failures ignored), then look it up again
                try {
                    item.readState.refresh()
                } catch (_: Throwable) {
                }
                target = dao.getCommentWithProfiles(parentId, article.id, article.channelId, article.channelCategory)
            }
            // If the comment is still absent after the refresh, nothing opens.
            if (target != null) {
                val comment = target.comment
                val parentCommentId = comment?.parent_id
                // The parent is fetched only when the target row has a comment with a parent_id; a
                // top-level comment passes null as its parent.
                val parent = if (comment != null && parentCommentId != null) {
                    dao.getCommentWithProfiles(parentCommentId, article.id, article.channelId, article.channelCategory)
                } else {
                    null
                }
                // The requested comment id is passed through, not the id of the fetched parent.
                withContext(Dispatchers.Main) { navigator.showComment(parentId, parent, item, navigator, view) }
            }
        }
    }
}
