package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.article2.ArticleToolbarProperties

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
}
