/*
 * Turns the result of source into a flow. Source runs with readObserver handed to l0.m_2.k().u, so
 * objects passed to that observer collect in readSet, and that first result is emitted. An
 * observer added to l0.m_2.g queues each changed set in a channel. The loop drains that queue and
 * reruns source only when a changed object is in readSet, emitting the result if it differs from
 * the last one. The observer is removed in finally.
 */
package app.state

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class StateCollectJob(private val source: () -> Any?) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Unlimited capacity means trySend from the observer never drops a set while the channel
        // is open.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val applyObserver: (Set<Any>, l0.h_2) -> Unit = { changed, _ -> appliedChanges.trySend(changed) }
        l0.m_2.f(l0.a_2.o)
        synchronized(l0.m_2.b) {
            l0.m_2.g = l0.m_2.g + applyObserver
        }
        val unregisterObserver = {
            synchronized(l0.m_2.b) {
                l0.m_2.g = l0.m_2.g - applyObserver
            }
        }
        try {
            // Collect initial value
            val snapshot = l0.m_2.k().u(readObserver)
            var previousValue = try {
                val previous = snapshot.j()
                try {
                    source()
                } finally {
                    l0.h_2.q(previous)
                }
            } finally {
                snapshot.c()
            }
            collector.emit(previousValue)
            // Collect values as they change
            while (true) {
                var found = false
                var changed: Set<Any>? = appliedChanges.receive()
                // Drain every pending change and check whether any touched a state read by the source
                while (changed != null) {
                    val changedObjects: Set<Any> = changed
                    // Example: readSet {a, b}, queued sets {c} then {b}: found turns true on the
                    // second, and both sets lead to a single rerun.
                    found = found || readSet.any { it in changedObjects }
                    changed = appliedChanges.tryReceive().getOrNull()
                }
                if (found) {
                    // Cleared first so the next check uses only the objects read by this rerun.
                    readSet.clear()
                    val nextSnapshot = l0.m_2.k().u(readObserver)
                    val newValue = try {
                        val previous = nextSnapshot.j()
                        try {
                            source()
                        } finally {
                            l0.h_2.q(previous)
                        }
                    } finally {
                        nextSnapshot.c()
                    }
                    if (newValue != previousValue) {
                        previousValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // Cancelling the collector makes receive throw, so this is also where the observer
            // leaves l0.m_2.g on cancellation.
            unregisterObserver()
        }
    }
}
