package app.debug

import android.view.View
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

/**
 * The debug screen's "handle URL" action, launched as a coroutine block (screen, url, view, null
 * continuation): the navigator handles the URL as any link tapped in the app.
 */
class SourceNavigationCoroutine(
    private val screen: DebugSettingsScreen,
    private val url: HttpUrl,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    constructor(screen: DebugSettingsScreen, url: HttpUrl, view: View, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(screen, url, view)

    override suspend fun invoke(scope: CoroutineScope) {
        screen.rootNode.access.handleUrl(url, view)
    }
}
