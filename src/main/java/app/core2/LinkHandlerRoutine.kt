/*
 * Routes a link string: a parseable http or https URL goes to the navigator only when UrlPolicy
 * allows it against the configured hosts, and any other string is read as pipe-separated numeric
 * ids. Two further helpers forward a route to openDestination and apply a suspending function
 * whose result is emitted to a flow.
 */
package app.core2

import android.util.Log
import android.view.View
import app.config.UrlPolicy
import navigation.AppNavigator
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class LinkHandlerRoutine {
    suspend operator fun invoke(
        navigator: AppNavigator,
        view: View,
        path: String
    ) {
        // A parseable URL is handed to the navigator when the policy check allows it
        val ad = path.toHttpUrlOrNull()

        if( ad != null ) {
            // The cast and the !! throw when services is not a CoreComponents or
            // magazineConfiguration is null.
            val allowedHosts = (navigator.navigation.source.services as CoreComponents)
                .controller.getPreferencesOrDefault().magazineConfiguration!!.allowedHosts

            val isAllowed = UrlPolicy.isAllowed(ad, allowedHosts)

            if( isAllowed )
                navigator.handleUrlDefault(ad, view)
        }
        else {
            // Unparseable pieces are dropped, so "12|x|34" also yields [12, 34] and opens article
            // 12, while "12" alone is only logged.
            val parsed = path.split("|")
                    .mapNotNull(String::toLongOrNull)
            // Links of the form "id|id" open the article with the first id
            when {
                parsed.size == 2 -> navigator.openArticleById(parsed[0], null, view,null)
                else -> Log.w("Navigation", "Not sure what to do with this link: '$path'")
            }
        }
    }

    suspend fun openRoute(
        navigator: AppNavigator,
        view: View,
        path: String
    ) {
        navigator.openDestination(view, navigator.navigation, path)
    }

    /**
     * Awaits completer(value), then emits the result; if completer throws, nothing is emitted.
     */
    suspend operator fun <R, T> invoke(
        emitter: FlowCollector<R>,
        value: T,
        completer: suspend (T) -> R
    ) {
        val result = completer.invoke(value)
        emitter.emit(result)
    }
}
