package app.forms.sync

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class FormSyncAction(
    private val store: LazyListState,
    private val formId: Int
) : suspend (CoroutineScope) -> Unit {
    /** MediaItemClickHandler launches it as a coroutine block: (list state, row index, null continuation). */
    constructor(store: LazyListState, formId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(store, formId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list jumps to the clicked row (LazyListState.scrollToItem: a scroll at the default
        // mutate priority that snaps to the item); the scope argument goes unused.
        store.scrollToItem(formId)
    }
}
