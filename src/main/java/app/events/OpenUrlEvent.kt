package app.events

import android.view.View
import navigation.AppNavigator
import okhttp3.HttpUrl

/**
 * The UI action that opens a link (the in-app alert's "link" button sends it through UiEventSender): the current
 * navigator resolves the URL as any tapped link (AppNavigator.handleUrl: app links, special schemes, a stored
 * article or channel, else the browser).
 * GUESS: the trailing number the alert passes (1) is R8's merged-lambda kind; no other kind is built, so it is kept
 * and not read.
 */
class OpenUrlEvent(
    private val url: HttpUrl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (AppNavigator, View) -> Unit {

    override suspend fun invoke(navigator: AppNavigator, view: View) {
        navigator.handleUrl(url, view)
    }
}
