/*
 * Hands each value from the owner's source flow to applyResults, along with the caller's scope.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

class DataCollector(
    private val owner: StateOwner,
) {
    suspend fun collect(scope: CoroutineScope) {
        owner.sourceHolder.flow.collect { value ->
            owner.applyResults(value, scope)
        }
    }
}
