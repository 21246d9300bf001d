package app.obvavex

import kotlinx.coroutines.delay

class DelayedQueryCoroutine(private val viewModel: ObvaVexViewModel,
                            private val query: String?) {

    operator suspend fun invoke() {

        /** Debounce text input */
        delay(250)
        // If the calling coroutine is cancelled during the delay, this line is skipped and the
        // query text is not set.
        viewModel.queryText.setValue(query)
    }
}
