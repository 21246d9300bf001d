/*
 * A single FlowCollector whose emit branches on kind, so each instance plays one of several
 * collecting roles. first and second are untyped slots that each branch casts to the types it
 * needs, so a caller must pair kind with matching arguments or emit fails with a
 * ClassCastException. ChannelCollector builds kind 0 with a list and a Boolean state. Kinds 1 and
 * 2 end collection early by throwing AbortFlowException, and every other branch returns normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FlowAdapter(
    val kind: Int,
    val first: Any,
    val second: Any
) : FlowCollector<Any?> {

    /**
     * Builds kind 3 with the downstream collector in first and the action in second.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(3, downstream, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A RemoveEvent drops one element equal to value.a, and an unmatched remove leaves the
            // list unchanged. Example: add A, add B, remove A leaves [B] and true; then remove B
            // leaves [] and false.
            0 -> {
                val list = first as MutableList<Any>
                when (value) {
                    is AddEvent -> list.add(value)
                    is RemoveEvent -> list.remove(value.a)
                }
                (second as MutableState<Boolean>).value = list.isNotEmpty()
            }
            // Forwards values while the predicate holds. The first value that fails stops
            // collection and is not forwarded.
            1 -> {
                val pred = first as suspend (Any?) -> Boolean
                if (pred(value)) (second as FlowCollector<Any?>).emit(value) else throw AbortFlowException(this)
            }
            // Values that fail the predicate are dropped. The first match is stored in the ref,
            // then collection is aborted, so later values are never seen.
            2 -> {
                val pred = first as suspend (Any?) -> Boolean
                if (pred(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // Runs the action, then passes the original value on.
                val action = second as suspend (Any?) -> Any?
                action(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            4 -> {
                val newObj = (value as PackedValue).packedValue
                val state = first as ValueHolder
                // The current value is read from the holder on each emission, so the check
                // compares against what is stored now, not against the previous emission.
                val current = (state.currentValue() as PackedValue).packedValue
                // 0x7fc000007fc00000 marks an unspecified value; launch only when both are specified
                // and the low half differs, else update directly.
                val shouldRestart = (current and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                        (0x7fffffff7fffffffL and newObj) != 0x7fc000007fc00000L &&
                        Float.fromBits((current and 0xffffffffL).toInt()) != Float.fromBits((newObj and 0xffffffffL).toInt())
                if (shouldRestart) {
                    (second as CoroutineScope).launch { ValueUpdateJob(state, newObj).run() }
                } else {
                    state.update(PackedValue(newObj))
                }
            }
            5 -> {
                val self = first as AnimationHost
                when (value) {
                    is ShowEvent -> {
                        // The factory is created once, from self.scale, then cached on the host
                        // and reused.
                        val factory = self.factory ?: DisplayFactory.create(self.scale).also { self.factory = it }
                        val display = factory.createDisplay(self)
                        display.bind(value, self.bounded, self.size, self.radius, self.config.value.packedValue, self.layout.value.alpha, self.onInvalidate)
                        self.display.value = display
                    }
                    is HideEvent, is ResetEvent -> {
                        // Dismisses the current display if there is one; the display state keeps
                        // its reference.
                        self.display.value?.dismiss()
                    }
                    else -> {
                        self.dispatcher.emit(value, second as CoroutineScope)
                    }
                }
            }
            6 -> {
                val self = first as AnimationHost2
                if (value is FrameEvent) {
                    // Frames that arrive before the host is ready are queued in pending.
                    if (self.ready) self.onFrame(value) else self.pending.emit(value)
                } else {
                    val scope = second as CoroutineScope
                    var job = self.job
                    // The first non-frame event creates the FrameJob, registers the host and
                    // caches the job, so later events reuse it.
                    if (job == null) {
                        val active = self.active
                        val block = self.block
                        job = FrameJob(block, active).also {
                            FrameRegistry.register(self)
                            self.job = it
                        }
                    }
                    job.emit(value, scope)
                }
            }
            else -> {
                (first as SelectionHandler).handle(second as HandleSelectState, value as SelectionEvent)
            }
        }
    }
}
