package analytics

/** An analytics event row as the navigator names it: the AnalyticsEventData SyncTask.runSync sends. */
typealias AnalyticsEvent = AnalyticsEventData

/** The event from its JSON body fields, with the common header: AnalyticsEventFactory.buildEvent. */
fun buildEvent(body: String, msgType: String): AnalyticsEventData = AnalyticsEventFactory.buildEvent(body, msgType)
