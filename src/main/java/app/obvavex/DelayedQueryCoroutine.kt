package app.obvavex

import kotlinx.coroutines.delay

class DelayedQueryCoroutine(private val viewModel: ObvaVexViewModel,
                            private val query: String?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new DelayedQueryCoroutine(viewModel, query, null), launched as a coroutine block. */
    constructor(viewModel: ObvaVexViewModel, query: String?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    operator suspend fun invoke() {


        /** Debounce text input */
        delay(250)
        // If the calling coroutine is cancelled during the delay, this line is skipped and the
        // query text is not set.
        viewModel.queryText.setValue(query)
    }
}
