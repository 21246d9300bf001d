/*
 * Registers a listener on the owner's tracker for the life of a producer scope and removes it when
 * the scope closes. The first listener triggers a state read and starts tracking, and each newly
 * added listener gets the current state at once.
 */
package search

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SearchResultSuspend(private val owner: CornerRadius) {
    suspend fun invoke(scope: ProducerScope<Any?>) {
        val manager: SwitchingSearch = this.owner.tracker
        val item: NotificationType = NotificationType(owner, scope)
        // Adding the listener, starting tracking and delivering state all happen under one lock,
        // so they stay consistent with concurrent registrations.
        synchronized(manager.lock) {
            // If the listener is already present, add returns false and no state is delivered.
            if (manager.listeners.add(item)) {
                if (manager.listeners.size == 1) {
                    // First listener: read the current state and start tracking.
                    manager.state = manager.readState()
                    manager.startTracking()
                }
                item.onStateChanged(manager.state)
            }
        }
        // awaitClose suspends until the channel is closed or cancelled, then unregisters the
        // listener.
        scope.awaitClose { owner.tracker.removeListener(item) }
    }
}
