package app.preview

import android.net.Uri
import android.view.View

class ImageUrlLoader(
    private val owner: SearchResultItem,
    private val view: View,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form SearchResultItem.onBind launches: R8's lambda constructor with the continuation last (always null). */
    constructor(owner: SearchResultItem, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(owner, view)

    /** As the block launched by SearchResultItem.onBind: runs [load]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * A malformed URL becomes null here instead of throwing, so openUri gets null rather than
     * failing the load.
     */
    fun load() {
        owner.appContext
            .getNavigator()
            .openUri(
                runCatching {
                    Uri.parse(owner.searchResult.url)
                }.getOrNull(),
                view,
            )
    }
}
