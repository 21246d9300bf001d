/*
 * Runs one of several emit behaviours, chosen by the integer kind. The fields first, second and
 * third hold whatever state that behaviour needs. The secondary constructors fix the field order
 * and kind for three cases: a drop-while filter, a context-switching emitter and a database query
 * runner. Each branch casts the fields back to the types it expects, so a kind paired with the
 * wrong fields fails with a ClassCastException on the first emission. Anchor snapping is handled
 * by snapToAnchor, which the kind 5 branch calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.stateflow

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.room.util.performSuspending
import androidx.work.impl.WorkDatabase_Impl
import app.data.QueryBlock
import app.image.DrawableContent
import app.image.ImageNode
import app.image.LoadState
import app.image.PainterContent
import app.image.Transitions
import app.image.request.LoadEvent
import app.image.request.LoadPlaceholder
import app.image.request.LoadedResource
import app.material.InteractionAnimator
import app.material.SwipeState
import app.swipe.findAnchorOffset
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class AnchorStateCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The database goes into first and the downstream collector into second, which is the order
     * the kind 6 branch reads them in.
     */
    constructor(collector: FlowCollector<Any?>, db: WorkDatabase_Impl, query: QueryBlock) : this(db, collector, query, 6)

    constructor(
        seen: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(seen, collector, predicate, 0)

    /**
     * Stores the context in first, its thread context elements in second and a lambda that emits
     * to collector in third, which is how the kind 2 branch passes them to
     * withContextUndispatched.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        emitTo(collector),
        2,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            // drops values until the predicate first fails, then forwards everything
            0 -> {
                val collector = second as FlowCollector<Any?>
                val seen = first as Ref.BooleanRef
                // Once a value has failed the predicate, seen stays true and later values skip the
                // predicate entirely; e.g. with predicate x < 3 and input 1, 4, 2 the output is 4,
                // 2.
                if (seen.element) {
                    collector.emit(value)
                } else {
                    val predicate = third as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        seen.element = true
                        collector.emit(value)
                    }
                }
            }
            // forwards a single value and then aborts the upstream
            1 -> {
                val collector = second as FlowCollector<Any?>
                val count = first as Ref.IntRef
                count.element++
                if (count.element >= 1) {
                    // Third is handed over as the owner of the abort, so collectFirst can tell its
                    // own abort apart from one raised by other code.
                    collector.emitAbort(value, third)
                } else {
                    collector.emit(value)
                }
            }
            2 -> {
                val context = first as CoroutineContext
                withContextUndispatched(context, value, second!!, third as suspend (Any?) -> Unit)
            }
            // cancels the previous job before starting a new one for the latest value
            3 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                val job = jobRef.element
                if (job != null) {
                    // The previous job is cancelled and joined before the next is launched, so
                    // blocks for successive values do not overlap.
                    job.cancel(AnchoredDragFinishedSignal())
                    job.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block at once in the caller's thread, up to its first
                // suspension, before emit returns.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            4 -> {
                val interaction = value as Interaction
                val accum = first as ArrayList<Interaction>
                // Each end event removes the start event it pairs with, so accum keeps only
                // interactions still active; the newest of these drives the animation, or null
                // when none remain.
                when (interaction) {
                    is HoverInteraction.Enter -> accum.add(interaction)
                    is HoverInteraction.Exit -> accum.remove(interaction.enter)
                    is FocusInteraction.Focus -> accum.add(interaction)
                    is FocusInteraction.Unfocus -> accum.remove(interaction.focus)
                    is PressInteraction.Press -> accum.add(interaction)
                    is PressInteraction.Release -> accum.remove(interaction.press)
                    is PressInteraction.Cancel -> accum.remove(interaction.press)
                }
                val latest = accum.lastOrNull()
                val animator = third as InteractionAnimator
                (second as CoroutineScope).launch { animator.animateTo(latest) }
            }
            5 -> snapToAnchor(value as Map<*, *>)
            6 -> {
                val collector = second as FlowCollector<Any?>
                val db = first as WorkDatabase_Impl
                val query = third as QueryBlock
                // The upstream value only triggers the query; it is discarded and the query result
                // is emitted in its place.
                collector.emit(performSuspending(db, true, false, query))
            }
            else -> {
                val node = first as ImageNode
                val (_, content) = when (val event = value as LoadEvent) {
                    is LoadedResource -> {
                        val scope = second as CoroutineScope
                        // resources from the memory cache (data source 5) are shown without a transition
                        if (event.dataSource != 5 && node.pendingAnimation && node.transition != Transitions.NONE) {
                            // Both paths clear pendingAnimation and reset animationState, so later
                            // loads start no further transition until pendingAnimation is set
                            // again.
                            node.pendingAnimation = false
                            node.animationState = Transitions.IDLE
                            scope.launch { node.runTransition() }
                        } else {
                            node.pendingAnimation = false
                            node.animationState = Transitions.IDLE
                        }
                        Pair(LoadState.Loaded(event.dataSource), DrawableContent(event.resource as Drawable))
                    }
                    is LoadPlaceholder -> {
                        // Ordinals 0 and 1 map to Loading and 3 maps to Failed; the state then
                        // picks which of the node's placeholders is used.
                        val state = when (event.status.ordinal) {
                            0, 1 -> LoadState.Loading
                            2 -> throw IllegalStateException()
                            3 -> LoadState.Failed
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val placeholder = when (state) {
                            is LoadState.Loading -> node.loadingPlaceholder
                            is LoadState.Failed -> node.errorPlaceholder
                            is LoadState.Loaded -> throw IllegalStateException()
                        }
                        // A placeholder set on the node takes precedence, and the event's own
                        // drawable is used only when the node has none for this state.
                        val placeholderContent = if (placeholder != null) {
                            PainterContent(placeholder)
                        } else {
                            DrawableContent(event.placeholder)
                        }
                        // Only the placeholder path records the content size and clears
                        // previousPainter.
                        node.contentSize = placeholderContent.contentSize()
                        node.previousPainter = null
                        Pair(state, placeholderContent)
                    }
                }
                node.updatePainter(content)
                // A fixed-size node only needs a redraw; otherwise the new content may change its
                // size, so measurement is invalidated.
                if (node.fixedSize) {
                    node.invalidateDraw()
                } else {
                    node.invalidateMeasurement()
                }
            }
        }
    }

    /**
     * Animates the swipe state to the offset of first's anchor. Whether the animation finishes,
     * throws or is cancelled, it then sets the current value from where the offset actually
     * stopped.
     */
    suspend fun snapToAnchor(byAnchor: Map<*, *>) {
        val state = second as SwipeState
        try {
            val targetOffset = findAnchorOffset(first, byAnchor)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            state.animateToOffset(targetOffset, third as AnimationSpec<Float>)
        } finally {
            val anchor = state.offsetState.floatValue
            // anchors closer than half a pixel count as reached
            val nearby = buildMap<Any?, Any?> { for ((k, v) in byAnchor) if (abs((k as Number).toFloat() - anchor) < 0.5f) put(k, v) }
            // If the offset stopped between anchors, the previous current value is kept.
            val target = nearby.values.firstOrNull() ?: state.currentValueState.value
            state.updateCurrentValue(target)
        }
    }

    private companion object {
        /**
         * Wraps the downstream collector as the emit lambda that the kind 2 branch hands to
         * withContextUndispatched.
         */
        fun emitTo(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { collector.emit(it) }
    }
}
