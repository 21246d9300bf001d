/*
 * Passes each value from the state holder's flow to the listener, together with the scope given to
 * collect.
 */
package app.animation

import app.flow2.StateHolder
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val stateHolder: StateHolder,
    private val listener: StateListener,
) {
    suspend fun collect(scope: CoroutineScope) {
        stateHolder.flow.collect { value ->
            listener.onValue(value, scope)
        }
    }
}
