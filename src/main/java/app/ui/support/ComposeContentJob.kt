package app.ui.support

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine BaseItem.onBind launches on the main dispatcher when a row is tapped and the item has no click
 * handler of its own (its renderer): opens the item's node in the app, as the agenda row's tap does
 * (ViewAttachCoroutine: the navigator's openContentItem with popup true, which selects the node's tab when it
 * has one). It is the launched block itself: [invoke] runs the opening in the coroutine launch gives it.
 * GUESS: from the agenda row, whose onBind override launches the same (item, view) job on the same dispatcher
 * and scope; the name and BaseItem's comment speak of compose content, which nothing here sets up on a tap.
 */
class ComposeContentJob(
    private val item: BaseItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val open: suspend () -> Unit = { item.getNavigator().openContentItem(item.getContext(), view, true) }
        @Suppress("UNCHECKED_CAST")
        return open.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
