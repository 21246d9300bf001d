// The toolbar's remembered clicks that act on the article (ContentConverter.ToolbarItems) under their R8 name.
package J9

import android.content.Intent
import android.net.Uri
import android.view.View
import app.channels.ArticleCell

/**
 * A toolbar item's click on the article, by kind as ContentConverter.ToolbarItems makes them: 0 the source label and
 * 2 the source icon button open the article's source, 1 the share button shares it, 3 the comments button opens its
 * comments. Written from those callers; each action is the app's own call for it.
 */
class t_2(
    @JvmField val articleContext: ArticleCell,
    @JvmField val view: View,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Guess: the source is the article's original page (its link), opened as the app opens links.
            0, 2 -> articleContext.articleDetail.article.link?.let {
                articleContext.getAccess().openInBrowser(Uri.parse(it), null, view)
            }
            // Guess: the link under the share-url policy (getShareLink, as the article web view shares it), offered
            // to the apps that take text.
            1 -> articleContext.getShareLink()?.let { link ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                view.context.startActivity(Intent.createChooser(send, null))
            }
            // The comments screen, which AppNavigator opens only for users with a full name (showProfileIncompleteDialog).
            3 -> articleContext.getAccess().showProfileIncompleteDialog(view, null, articleContext)
            else -> throw IllegalStateException("Unknown toolbar click $kind")
        }
    }
}
