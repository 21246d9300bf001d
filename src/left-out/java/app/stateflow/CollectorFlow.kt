/*
 * Runs one of several collect behaviours, chosen by kind, over an upstream flow, an array of flows
 * or a builder block held in source. Kind 0 takes only the first upstream value through an
 * aborting AnchorStateCollector. Kind 1 runs a builder block behind a SafeCollector. Kinds 2 and 3
 * wrap the collector in a ForwardingCollector, and any other kind combines several flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.stateflow

import app.collectors.ForwardingCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CollectorFlow(val source: Any?, val kind: Int) : Flow<Any?> {

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collectFirst(collector)
            1 -> {
                val call = source as suspend (FlowCollector<Any?>) -> Unit
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    call(safeCollector)
                } finally {
                    // This runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            2 -> (source as CollectorFlow).collect(ForwardingCollector(collector, 1))
            3 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 2))
            else -> {
                val flows = source as Array<Flow<Any?>>
                // Each combined emission is a fresh array with one slot per source flow.
                collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }, { values -> emit(values) })
            }
        }
    }

    // collects a single value; the abort thrown after it is swallowed only if it carries our marker
    private suspend fun collectFirst(collector: FlowCollector<Any?>) {
        // A new object is made for each call, so only the abort raised by this call's own
        // collector matches by identity; any other abort is rethrown.
        val skipMarker = Any()
        val consumed = Ref.IntRef()
        try {
            val upstream = source as CollectorFlow
            upstream.collect(AnchorStateCollector(consumed, collector, skipMarker, 1))
        } catch (e: AbortFlowException) {
            if (e.owner !== skipMarker) throw e
        }
    }
}
