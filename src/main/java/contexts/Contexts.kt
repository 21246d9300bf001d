package contexts

import android.view.View
import app.channels.ComponentContext
import app.channels.ContextNode

/** A comment's context node: CommentContext. */
typealias CommentNode = app.channels.CommentContext

/** The home feed's component context; forceRefresh asks the feed to reload instead of showing cached content. */
class HomeContext(parent: ContextNode?) : ComponentContext(parent) {
    @JvmField var forceRefresh = false
}

/** The context of a module or web page the navigator pushes; forceRefresh as for HomeContext. */
class NavigationContext(parent: ContextNode?) : ComponentContext(parent) {
    @JvmField var forceRefresh = false
}

/** A content node that opens itself outside the app's screens (the navigator hands it the view). */
interface ExternalNode {
    suspend fun open(view: View)
}
