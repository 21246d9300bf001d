package runnables

import androidx.paging.PagedList
import com.renmetix.androidcore.grid.PagedGridView

/**
 * The follow-up PagedGridView.setCells posts after a deferCellsUpdate (a refresh accepted by the
 * magazine/master-detail view models, a message sent in a conversation, a new conversation in the
 * messenger header): once the new cells are in, the grid goes back to its first cell, where the
 * refreshed or newest content is. Guess: no caller says what the follow-up does; scrolling to the
 * start is read off the moments that defer it. kind is R8's merged-runnable index (3 is the only
 * one made).
 */
class CellsUpdate(
    private val kind: Int,
    private val view: PagedGridView,
    private val update: PagedList<*>?,
) : Runnable {
    override fun run() {
        // An empty or missing list has no first cell to go to.
        if (update != null && update.isNotEmpty()) {
            view.scrollToPosition(0)
        }
    }
}
