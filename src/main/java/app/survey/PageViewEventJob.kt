/*
 * Sends one page-view analytics event for a survey form through a context node's events task. The
 * job is a suspending function of a coroutine scope so it can be launched directly, and invoke
 * only delegates to run.
 */
package app.survey

import analytics.AnalyticsEventFactory
import analytics.ContentType
import analytics.PageType
import app.channels.ContextNode
import app.json.toJson

internal class PageViewEventJob(
    private val content: SurveyContent,
    private val node:    ContextNode
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new PageViewEventJob(content, rootNode, null), launched by SurveyContent. */
    constructor(content: SurveyContent, node: ContextNode, completion: kotlin.coroutines.Continuation<*>?) : this(content, node)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        val pageType = PageType.SURVEY
        val contentType = ContentType.FORM
        // A form without a content id is reported with an empty string.
        val contentId = this.content.form.contentId?.toString() ?: ""
        val data = this.node.events()

        val eventData = mutableMapOf(
            "pageType" to pageType.value
        )

        eventData.put("contentId", contentId)
        eventData.put("contentType", contentType.value)

        // The body is a type key plus the data map serialized by toJson, and trimIndent strips the
        // shared leading whitespace.
        val eventString = """
      "type": "page_view",
      "data": ${toJson(eventData)}
      """.trimIndent()
        
        val event = AnalyticsEventFactory.createEvent(
            eventString,
            "event"
        )

        data.runSync(
            event,
            false
        )
    }
}
