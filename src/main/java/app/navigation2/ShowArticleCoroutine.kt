/*
 * Opens an article cell through the navigator, then calls showProfileIncompleteDialog for it with
 * null params, in that order.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import app.channels.ArticleCell
import kotlinx.coroutines.CoroutineScope

class ShowArticleCoroutine(
    val navigator: AppNavigator,
    val content: ArticleCell,
    val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.openContentItem(content, view, true)
        navigator.showProfileIncompleteDialog(view, null, content)
    }
}
