package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.article2.ArticleToolbarProperties
import app.channels.ArticleCell
import app.content.style.SocialEditStyle
import app.style.LocalImageResource
import androidx.compose.ui.graphics.Color

/**
 * The article toolbar composables under the names the toolbar views call them by from their
 * Content(): each hands on to app.article.ui.ContentConverter's composable with this composition's
 * composer.
 */
object ContentConverter {
    /** The article toolbar for [properties] (ContentConverter.ArticleToolbar). */
    @Composable
    fun renderToolbar(properties: ArticleToolbarProperties, modifier: Modifier?) =
        app.article.ui.ContentConverter.PollContent(properties, modifier, currentComposer, 0)

    /**
     * The article's edit menu button (ContentConverter.EditMenuButton) for ComposableEditArticleMenuButton. The
     * button's theme is an ArticleToolBarTheme, which the cell's [style] is not, so it is left to its default (null),
     * as the toolbar's own edit item (kind 8) leaves it; the style only gave the icon and its tint.
     */
    @Composable
    fun renderArticleMenu(
        articleContext: ArticleCell, icon: LocalImageResource?, style: SocialEditStyle?, tint: Color?,
        contentDescription: String?
    ) = app.article.ui.ContentConverter.renderCell(
        articleContext, icon, null, null, 0f, tint, contentDescription, currentComposer, 0, 28
    )
}
