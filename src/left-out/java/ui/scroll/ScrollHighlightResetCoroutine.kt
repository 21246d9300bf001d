/*
 * Scrolls the controller's scroller back by its current offset, then clears the capture state's
 * policy flag and runs the finished callback, in that order.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope

internal class ScrollHighlightResetCoroutine(
    private val controller: ScrollCaptureController,
    private val onFinished: Runnable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scroller = controller.scroller
        scroller.animateTo(0f - scroller.offset)
        controller.captureState.policy.value = false
        onFinished.run()
    }
}
