/*
 * Reports where a single press lands: run consumes the first pointer down and passes its position
 * to onPress. It then waits for release or cancellation and consumes the release when one arrives.
 */
package app.survey.timing

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class TimedViewJob(
    private val onPress: (Offset) -> Unit
    ) {

        suspend fun AwaitPointerEventScope.run() {
            val handle = awaitFirstDown()
            handle.consume()

            val updateTask = handle.position
            onPress.invoke(updateTask)

            val nextHandle = waitForUpOrCancellation(PointerEventPass.Main)
            nextHandle?.consume()
        }

}
