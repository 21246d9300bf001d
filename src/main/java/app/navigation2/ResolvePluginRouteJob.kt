/*
 * Resolves a plugin id to an article through the root context's channel filters and opens the
 * article its query loads, if any.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import app.channels.ArticleCell
import app.channels.ArticleQuery
import app.channels.ContextNode

internal suspend fun resolvePluginRouteJob(
    pluginId: String,
    session: ContextNode,
    host: AppNavigator,
    view: View
) {
    val root = session.rootContext
    val entries = root.channelData.supportedLanguages.filterIsInstance<app.config2.ChannelFilter>()
    // Uses the first ChannelFilter whose channelId equals the plugin id; no match, or null
    // matches, ends the job.
    val config = entries.find { it.channelId == pluginId }?.matches ?: return
    val selector = ArticleQuery(config, root)
    val result = selector.loadSource() as ArticleCell?
    if (result != null) {
        host.openArticle(result, view, null)
    }
}
