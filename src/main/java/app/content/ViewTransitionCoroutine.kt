package app.content

import android.view.View
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

/**
 * The image insert's tap (SpanItemModel.onBind, the item click every cell takes) when its style names a "link":
 * the navigator handles the link as any link tapped in the app (AppNavigator.handleUrl: an app link or a known
 * article opens in the app, anything else in the browser). Launched on the global scope with the item, the parsed
 * link and the tapped view, as the debug screen's link (SourceNavigationCoroutine) and a mention's link
 * (ViewBindJob) are handled.
 */
class ViewTransitionCoroutine(
    private val item: SpanItemModel,
    private val url: HttpUrl,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    /** The form SpanItemModel launches: R8's lambda constructor with the continuation last (always null). */
    constructor(item: SpanItemModel, url: HttpUrl, view: View, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(item, url, view)

    override suspend fun invoke(scope: CoroutineScope) {
        item.getNavigator().handleUrl(url, view)
    }
}
