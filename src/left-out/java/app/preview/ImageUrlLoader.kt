package app.preview

import android.net.Uri
import android.view.View

class ImageUrlLoader(
    private val owner: SearchResultItem,
    private val view: View,
) {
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
