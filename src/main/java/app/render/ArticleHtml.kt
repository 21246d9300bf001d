package app.render

import app.article4.ArticleMetaProvider
import app.channels.ArticleCell
import app.conditions.ConditionKeys

/**
 * The article rendered as HTML with its template (ArticleMetaProvider.json, as the detail and popup screens
 * render it), for the web view's loadArticleHtml request. Guess: the request's style is its "request" map's
 * "style" entry, read as ArticleViewModel reads "style" from its params; without one the default style is used.
 */
@Suppress("UNCHECKED_CAST")
suspend fun renderArticleHtml(cell: ArticleCell, params: Map<String?, Any?>): String? {
    val request = ConditionKeys.lookup("request", params, true).castTo(Map::class.java, true) as Map<*, *>?
    val style = request?.let { ConditionKeys.lookup("style", it, true).castTo(Map::class.java, true) as Map<String, String?>? }
    return ArticleMetaProvider(style, cell).json()
}
