// The article web view's link call (app.article4.attachWebView) in the form it makes it.
package navigation

import android.view.View
import app.channels.ContextNode

/**
 * Opens a content item from a view, as AppNavigator.openContentItem does, with the item's own
 * navigator (ContextNode.getAccess, the one the comment and profile-cell actions open with).
 * Suspends until the navigator has opened it.
 */
suspend fun openContentItemAsync(content: ContextNode, view: View, popup: Boolean) {
    content.getAccess().openContentItem(content, view, popup)
}
