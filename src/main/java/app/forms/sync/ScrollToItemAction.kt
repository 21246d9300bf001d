package app.forms.sync

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * The block MediaItemClickHandler launches when a row of the media list is clicked (Java:
 * new ScrollToItemAction(listState, index, null)): it brings the clicked row into view.
 * GUESS: the list state and row index it is given are only good for scrolling the list to that row;
 * the animated scroll is assumed (a click, not a jump).
 */
class ScrollToItemAction(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(listState: LazyListState, index: Int, completion: kotlin.coroutines.Continuation<*>?) : this(listState, index)

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
