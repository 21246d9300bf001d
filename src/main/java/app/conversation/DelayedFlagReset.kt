/*
 * Waits one second, then sets the view model's isEnabled flow to false.
 */
package app.conversation

import app.util.FlowUtils
import kotlinx.coroutines.delay

class DelayedFlagReset(private val context: ConversationViewModel) {
    suspend fun reset() {
        delay(1000)
        FlowUtils.setValue(context.isEnabled, false)
    }
}
