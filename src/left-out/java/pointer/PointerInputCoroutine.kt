package pointer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType

/**
 * Tracks a stylus or eraser gesture: once the pointer moves past the touch slop, the node is
 * focused if needed, notified, and the pointer's further changes are consumed until it is lifted.
 */
internal suspend fun AwaitPointerEventScope.PointerInputCoroutine(node: PointerInputNode) {
    // Already-consumed downs are skipped; the Initial pass sees the down before child nodes.
    val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    // only stylus and eraser pointers are handled
    if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) {
        return
    }
    val isInBounds = firstDown.position.x >= 0f && firstDown.position.x < size.width &&
        firstDown.position.y >= 0f && firstDown.position.y < size.height
    // An unfocused node touched outside its bounds watches in the Main pass, after its children;
    // otherwise it goes first.
    val pass = if (!node.focused && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

    // wait until the pointer moves past the touch slop; stop on release, timeout or cancellation
    while (true) {
        val pointerEvent = awaitPointerEvent(pass)
        val change = pointerEvent.changes.firstOrNull {
            !it.isConsumed && it.id == firstDown.id && it.pressed
        }
        // Gives up if the pointer is lifted or consumed elsewhere, the long-press timeout passes,
        // or the gesture is cancelled.
        if (change == null ||
            change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            pointerEvent.isGestureCancelled()
        ) {
            return
        }
        if ((change.position - firstDown.position).getDistance() > viewConfiguration.touchSlop) {
            if (!node.focused) {
                node.requestFocus()
            }
            node.onSlopExceeded()
            // Consuming the change keeps handlers that skip consumed changes from reacting to it.
            change.consume()
            break
        }
    }

    // keep consuming the pointer until it is lifted
    while (true) {
        // Always the Initial pass here, so children see every later change already consumed.
        val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull {
            !it.isConsumed && it.id == firstDown.id && it.pressed
        } ?: return
        change.consume()
    }
}
