/*
 * Prepares an events update through the profile store, if one is present, and starts an events
 * sync only when syncImmediately is set and preparation returned true.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

class UpdateSyncEventsTask(private val receiver: PreferenceOptionsSection) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from the store or the sync manager is discarded here rather than rethrown
        // to the caller.
        runCatching {
            if (receiver.syncImmediately) {
                val preferenceManager = receiver.context.profileStore()
                preferenceManager?.prepareUpdateSyncEvents(receiver.context.session())
                    ?.takeIf { it }?.let {
                        receiver.context.syncManager().syncEvents()
                    }
            } else {
                // Without immediate sync, preparation still runs, and a missing store or a false
                // result simply returns from invoke.
                val preferenceManager = receiver.context.profileStore()
                (preferenceManager
                    ?: return)
                    .prepareUpdateSyncEvents(receiver.context.session())
                    .takeIf { it }
                    ?: return
            }
        }
    }
}
