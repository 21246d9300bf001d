/*
 * Drains the Unit channel: each signal clears the pending-notification flag, checks under
 * BitmaskLock.lock whether pending changes exist and are ready, and only then notifies.
 */
package app.compose

import app.state.BitmaskLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

class ChannelConsumerCoroutine(val source: Channel<Unit>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.consumeEach {
            ChangeNotificationManager.notificationPending.set(false)

            val hasChanges = synchronized(BitmaskLock.lock) {
                val changes = BitmaskLock.state.pendingChanges
                changes != null && changes.isReady()
            }

            // notifyChanges runs after the synchronized block, so the lock is not held during it.
            if (hasChanges) {
                BitmaskLock.notifyChanges()
            }
        }
    }
}
