/*
 * Caches the result of a calculation inside the snapshot state system and reruns it only when the
 * record readable in the current snapshot is no longer valid. Reading value reports the read and
 * passes that record to computeRecord. computeRecord either reuses the record or reruns the
 * calculation, recording each state object it reads together with a nesting level. A new result
 * goes into a fresh writable record under the lock, unless the policy judges it equivalent to the
 * previous one. The record chain starts at currentRecord, which prependStateRecord replaces.
 */
package app.state

import androidx.compose.runtime.d_2
import app.bitmask.Snapshot
import app.bitmask.StateObject
import app.bitmask.StateObjectImpl
import app.bitmask.StateRecord
import app.bitmask.currentSnapshot
import app.bitmask.lock
import app.bitmask.newWritableRecordLocked
import app.bitmask.readable
import app.bitmask.withCurrent
import app.collection.MutableObjectIntMap
import app.runtime.IntRef

/**
 * Implementation of [State] that interfaces with the [Snapshot] system.
 */
class DerivedState<T>(
    val calculation: () -> T,
    val policy: SnapshotMutationPolicy<T>?
) : StateObjectImpl(), State<T> {
    /**
     * Head of the record chain; it starts as an empty record tagged with the id of the snapshot
     * that is current at construction.
     */
    var currentRecord: DerivedRecord<T> = DerivedRecord(currentSnapshot().snapshotId)

    override val value: T
        get() {
            // This object itself is reported as read first; computeRecord with true then replays
            // its inner dependencies as well.
            currentSnapshot().readObserver?.invoke(this)
            val snapshot = currentSnapshot()
            @Suppress("UNCHECKED_CAST")
            return computeRecord(readable(currentRecord, snapshot), snapshot, true, calculation).result as T
        }

    override fun getFirstStateRecord() = currentRecord

    override fun prependStateRecord(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        currentRecord = value as DerivedRecord<T>
    }

    /**
     * Returns [record] while it is still valid; when [forceDependencyReads] is set, its dependencies are
     * reported to the read observer of [snapshot] again. Otherwise [calculation] runs while the states
     * it reads are recorded, and its result is stored in a record.
     */
    fun computeRecord(
        record: DerivedRecord<T>,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> T
    ): DerivedRecord<T> {
        var result = record
        // A valid record is returned as it is, and the calculation does not run.
        if (record.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                val observers = d_2.a()
                observers.forEach { it.start() }
                try {
                    val dependencies = record.dependencies
                    // The nesting counter is created on first use, so a missing counter counts as
                    // level zero.
                    val nestedLevel = calculationBlockNestedLevel.get()
                        ?: IntRef().also { calculationBlockNestedLevel.set(it) }
                    val baseLevel = nestedLevel.element
                    dependencies.forEach { dependency, level ->
                        nestedLevel.element = baseLevel + level
                        snapshot.readObserver?.invoke(dependency)
                    }
                    nestedLevel.element = baseLevel
                } finally {
                    observers.forEach { it.done() }
                }
            }
            return record
        }

        val newDependencies = MutableObjectIntMap<StateObject>()
        val nestedLevel = calculationBlockNestedLevel.get()
            ?: IntRef().also { calculationBlockNestedLevel.set(it) }
        val baseLevel = nestedLevel.element
        val observers = d_2.a()
        observers.forEach { it.start() }
        val value = try {
            // Reads made directly by calculation are stored at level 1, while reads through a
            // nested derived state end up at higher levels because that nested call raises the
            // counter again.
            nestedLevel.element = baseLevel + 1
            val computed = Snapshot.observe(calculation) { readState: Any ->
                if (readState !== this && readState is StateObject) {
                    // A state that is read several times keeps the lowest level of its reads.
                    newDependencies[readState] = minOf(nestedLevel.element - baseLevel, newDependencies.getOrDefault(readState, Int.MAX_VALUE))
                }
            }
            nestedLevel.element = baseLevel
            computed
        } finally {
            observers.forEach { it.done() }
        }

        // The comparison and the write happen under the lock, so currentRecord cannot change
        // between choosing the record and filling it.
        synchronized(lock) {
            val currentSnapshot = currentSnapshot()
            val previousResult = record.result
            @Suppress("UNCHECKED_CAST")
            if (previousResult !== DerivedRecord.Unset &&
                policy?.equivalent(value, previousResult as T) == true
            ) {
                // An equivalent result keeps the record; only its dependencies are refreshed.
                record.dependencies = newDependencies
                record.resultHash = record.readableHash(this, currentSnapshot)
            } else {
                val first = currentRecord
                val writable = synchronized(lock) {
                    newWritableRecordLocked(first, this).also {
                        it.assign(first)
                        // The new record is stamped with the current snapshot id so that it
                        // becomes readable in that snapshot.
                        it.snapshotId = currentSnapshot.snapshotId
                    }
                } as DerivedRecord<T>
                writable.dependencies = newDependencies
                // As in the branch above, dependencies are assigned before resultHash is computed
                // from the record that holds them.
                writable.resultHash = writable.readableHash(this, currentSnapshot)
                writable.result = value
                result = writable
            }
        }

        val levelAfter = calculationBlockNestedLevel.get()
        // Only the outermost calculation, with the counter back at zero, marks the result valid
        // for the current snapshot id and write count; nested calls leave that to their caller.
        if (levelAfter != null && levelAfter.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val snapshotNow = currentSnapshot()
                result.validSnapshotId = snapshotNow.snapshotId
                result.validSnapshotWriteCount = snapshotNow.writeCount
            }
        }
        return result
    }

    /**
     * Returns the current record, recalculating it when it is no longer valid.
     */
    fun refreshRecord(): DerivedRecord<T> {
        val snapshot = currentSnapshot()
        // Passing false skips replaying the dependencies to the read observer.
        return computeRecord(readable(currentRecord, snapshot), snapshot, false, calculation)
    }

    override fun toString(): String = currentRecord.withCurrent {
        "DerivedState(value=${displayValue()})@${hashCode()}"
    }

    private fun displayValue(): String = currentRecord.withCurrent {
        // An invalid record is shown as a placeholder, and no recomputation is triggered.
        if (it.isValid(this, currentSnapshot())) it.result.toString() else "<Not calculated>"
    }
}
