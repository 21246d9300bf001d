/*
 * Runs producer once, passing a b0_2 built from state and the calling scope's coroutineContext.
 */
package app.state

import app.state.U
import app.state.b0_2
import kotlinx.coroutines.CoroutineScope

class StateRecordJob(
    private val producer: suspend (b0_2) -> Unit,
    private val state: U
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        producer(b0_2(state, scope.coroutineContext))
    }
}
