package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Waits until the owner's size is known, stores it and then notifies the
 * callbacks that were registered while the size was still pending.
 */
class StateUpdateContinuation(
    private val owner: CornerRadius
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upstreamFlow = owner.source as SizeSource
        val newState = upstreamFlow.resolver.awaitSize()

        // Publishing the size and draining the callback list under the same lock means a callback
        // added later either sees the stored size or is already in this snapshot, never lost
        // between the two.
        val listeners = synchronized(owner) {
            owner.resolvedSize = newState
            // The copy lets the shared list be cleared while the lock is held, and the listeners
            // then run from the copy.
            val pending = ArrayList(owner.sizeReadyCallbacks)
            owner.sizeReadyCallbacks.clear()
            pending
        }
        // Callbacks run outside the lock
        listeners.forEach { listener -> listener.onSizeReady(newState.width, newState.height) }
    }
}
