// Names the poll block's Kotlin calls use for the classes and calls that exist under other names.
package app.inserts.forms

import analytics.AnalyticsEventData
import analytics.SyncTask

/** The poll's list row: the expandable insert item built from the poll block. */
typealias PollRenderer = ExpandableInsertsItem

/** A number read from the form's JSON (a Double) as an Int. */
internal fun Any.toInt(): Int = (this as Number).toInt()

/** Sends an analytics event through the sync task (SyncTask.runSync). */
internal suspend fun SyncTask.fetch(event: AnalyticsEventData, forceOffline: Boolean): Any? = runSync(event, forceOffline)
