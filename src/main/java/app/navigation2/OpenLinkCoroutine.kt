/*
 * Opens the target of a parsed link. With only a channel id it opens the channel. With an article
 * id it opens the article, passing the channel id, which may be null. With neither, it logs a
 * warning.
 */
package app.navigation2
import navigation.AppNavigator

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

class OpenLinkCoroutine(
    val articleId: Long?,
    val channelId: Long?,
    val navigator: AppNavigator,
    val view: View,
    val link: HttpUrl
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope3: CoroutineScope): Any {
        if (articleId == null && channelId != null) {
            navigator.openChannelById(channelId, view)
            return Unit
        }

        if (articleId == null) {
            // With both ids null, this returns Log.w's int result, which is why the return type is
            // Any.
            return Log.w("Navigation", "Cannot read article / channel ids from link: $link")
        }

        navigator.openArticleById(articleId, channelId, view, null)
        return Unit
    }
}
