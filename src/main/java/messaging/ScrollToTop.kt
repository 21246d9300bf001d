package messaging

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted view work by kind (R8-merged Runnable). Kind 2, from ReversePagedRowsView's layout pass:
 * scroll the list to position zero again once the layout has settled.
 */
class ScrollToTop(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as RecyclerView).scrollToPosition(0)
        }
    }
}
