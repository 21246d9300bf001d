package app.ui

import app.channels.ArticleCell
import app.channels.ArticleQuery
import app.config2.resolveConfig
import app.navigation2.ContentNavigator

internal suspend fun ArticleViewModel.fetchArticle(): ArticleCell? {
    val articleId = params()?.let {
        resolveConfig("article", it, true).value(String::class.java, true) as String?
    } ?: return null

    // A non-numeric id throws here and falls through to the selector lookup, as does any loader
    // failure.
    try {
        val articleIdLong = articleId.toLong()
        val provider = ContentNavigator(context.articleStore())
        // The cached cell is used first; remote loading happens only on a miss.
        val cell = provider.loadCached(articleIdLong, null)
        if (cell != null) return cell
        return provider.loadRemote(articleIdLong, null)
    } catch (e: Exception) {
        // fall back to the channel selector with the same id
    }

    val filter = context.selectors().all().firstOrNull { it.channelId == articleId }
    // Null when no selector matches the id or the match has no registry.
    val query = filter?.registry?.let { registry -> ArticleQuery(registry, context) } ?: return null
    return query.load()
}
