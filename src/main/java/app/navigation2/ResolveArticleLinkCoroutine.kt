/*
 * Checks whether a link's host is one of the configured article domains. If it is, the coroutine
 * fetches the article by its full URL and opens it. It returns true only when the article was
 * opened. The loading indicator is shown for the fetch and cleared on every path after it.
 */
package app.navigation2
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.getPlatformServices
import app.channels.getDatabase
import app.channels.getChannelData
import navigation.AppNavigator

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

class ResolveArticleLinkCoroutine(
    val navigator: AppNavigator,
    val link: HttpUrl,
    val view: View
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope2: CoroutineScope): Boolean {
        val nav = navigator.navigation
        val config = nav.getChannelData().getAppConfig()
        // A single string becomes a one-element list. Missing properties or a missing key leave
        // domains null, so the link is rejected.
        val domains = config.getProperties()?.let {
            it.opt<List<String>>("potentialArticleLinkDomains", true)
                ?: it.opt<String>("potentialArticleLinkDomains", true)?.let { domain -> listOf(domain) }
        }
        val url = link.host
        // Only an exact host match counts, so a subdomain of a listed domain returns false.
        val isHtnLink = domains?.firstOrNull { it == url } != null

        if (!isHtnLink) {
            return false
        }

        try {
            nav.getUiState().showLoading.set(true)
            val s = nav.getPlatformServices()
            val article = s.fetchArticleByLink(link.toString())
            if (article == null) {
                navigator.navigation.getUiState().showLoading.set(false)
                return false
            } else {
                val db = nav.getDatabase()
                val channel = db.channelDao().getChannelsByIds(listOf(article.getArticle().getChannelId())).firstOrNull()
                // Falls back to nav itself when the article's channel is not in the local
                // database.
                val pseudoSession = channel?.let { ChannelContext(it, nav) } ?: nav
                val contentItem = ArticleCell.onPutChannel(article, pseudoSession)
                navigator.openArticle(contentItem, view, null)
                nav.getUiState().showLoading.set(false)
                return true
            }
        } catch (e: Throwable) {
            Log.e("Navigation", "Failed to download articleByLink", e)
            navigator.navigation.getUiState().showLoading.set(false)
            return false
        }
    }
}
