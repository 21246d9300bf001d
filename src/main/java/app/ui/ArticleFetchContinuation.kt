package app.ui

import app.channels.ArticleCell
import app.channels.ArticleQuery
import app.config2.resolveConfig
import app.navigation2.ContentNavigator

internal suspend fun ArticleViewModel.fetchArticle(): ArticleCell? {
    val articleId = getParams()?.let {
        resolveConfig("article", it, true).value(String::class.java, true) as String?
    } ?: return null

    // A non-numeric id throws here and falls through to the selector lookup, as does any loader
    // failure.
    try {
        val articleIdLong = articleId.toLong()
        val provider = context.getNavigator()
        // The cached cell is used first; remote loading happens only on a miss.
        val cell = provider.findArticle(articleIdLong, null)
        if (cell != null) return cell
        return provider.fetchArticle(articleIdLong, null)
    } catch (e: Exception) {
        // fall back to the channel selector with the same id
    }

    val filter = context.channelData.supportedLanguages.filterIsInstance<app.config2.ChannelFilter>().firstOrNull { it.channelId == articleId }
    // Null when no selector matches the id or the match has no matches map.
    val query = filter?.matches?.let { registry -> ArticleQuery(registry, context) } ?: return null
    return query.load()
}
