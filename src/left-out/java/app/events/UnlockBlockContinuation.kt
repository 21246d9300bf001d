/*
 * Builds an unlock_block analytics event tagged with the page state's pageType and runs it
 * synchronously through the context node's cacheSettings task.
 */
package app.events

import analytics.AnalyticsEventFactory
import analytics.PageState
import app.channels.ContextNode

suspend fun unlockBlockContinuation(contextNode: ContextNode, pageState: PageState) {
    val task = contextNode.cacheSettings
    task.runSync(
        AnalyticsEventFactory.buildEvent(
            """
          "type": "unlock_block",
          "extra": {
            "pageType": "${pageState.pageType}"
          }
        """.trimIndent(),
            "event"
        ),
        false
    )
}
