/*
 * Waits 250 milliseconds, then publishes the given message into the view model's message state.
 */
package app.bookmarks.work

import app.util.FlowUtils
import kotlinx.coroutines.delay

class DelayedUpdateCoroutine(
    private val viewModel: ThreadItemViewModel,
    private val message: String
) {
    suspend fun run() {
        delay(250)
        FlowUtils.setValue(viewModel.messageState, message)
    }
}
