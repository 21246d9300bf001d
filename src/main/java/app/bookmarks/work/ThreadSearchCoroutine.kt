package app.bookmarks.work

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block QueryTextListener (kind 3) launches on each change of the bookmarks search text: the
 * debounced update of DelayedUpdateCoroutine. The listener cancels the previous one, so only the
 * latest text is applied.
 */
class ThreadSearchCoroutine(
    private val viewModel: ThreadItemViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    /** Java: new ThreadSearchCoroutine(viewModel, query, null), launched as a coroutine block. */
    constructor(viewModel: ThreadItemViewModel, query: String, completion: Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope) {
        DelayedUpdateCoroutine(viewModel, query).run()
    }
}
