/*
 * Performs a vertical scroll of a given delta through the node's ScrollByOffset semantics action
 * and returns how much of it was consumed, as one step of scroll capture.
 */
package ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

internal class ScrollOffsetCoroutine(
    private val controller: ScrollCaptureController
) : suspend (Float) -> Float {
    override suspend fun invoke(delta: Float): Float {
        // The IllegalStateException is thrown when the node exposes no ScrollByOffset action.
        val scrollByOffset = controller.semantics.config.getOrNull(SemanticsActions.ScrollByOffset)
            ?: throw IllegalStateException("Required value was null.")
        // Throws when the node has no scroll axis range.
        val reverseScrolling =
            controller.semantics.config[SemanticsProperties.VerticalScrollAxisRange].reverseScrolling
        // With reverse scrolling, the sign is flipped going in and coming out, so callers keep one
        // direction: a delta of 10 is sent as -10, and a consumed y of -10 is returned as 10.
        val consumed = scrollByOffset(Offset(0f, if (reverseScrolling) -delta else delta))
        return if (reverseScrolling) -consumed.y else consumed.y
    }
}
