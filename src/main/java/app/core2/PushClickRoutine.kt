/*
 * Reports a push click as an analytics event through cacheManager.runSync, and runCatching
 * swallows any failure.
 */
package app.core2

import analytics.AnalyticsEventFactory
import com.google.firebase.messaging.RemoteMessage

internal class PushClickRoutine constructor(
    private val viewModel: AppViewModel,
    private val message: RemoteMessage
) {
    suspend operator fun invoke() {
        runCatching {
            // A message without an id is reported with msg "1".
            val messageId = message.messageId ?: 1
            val json = """
      "type": "push_clicked",
       "msg": "${messageId}"
    """.trimIndent()
            viewModel.cacheManager.runSync(AnalyticsEventFactory.buildEvent(
                json, "event"), false)
        }
    }
}
