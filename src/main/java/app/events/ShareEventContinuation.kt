/*
 * Builds a share_article analytics event from the item, the source and the sharing component's
 * package name, and runs it synchronously through the given task.
 */
package app.events

import android.content.ComponentName
import analytics.AnalyticsEventFactory
import analytics.SyncTask
import kotlin.jvm.internal.Ref

suspend fun shareEventContinuation(task: SyncTask, itemId: Long, sourceId: Long, collection: Ref.ObjectRef<Long?>, component: ComponentName?) {
    val collectionId = collection.element
    // Collection fields are appended unless the id is exactly -1; a null id still adds them,
    // giving "collection": null.
    val stringCollection = if (collectionId == null || collectionId != -1L) {
        """
        ,
        "collection": $collectionId,
        "collection_type": "platform_channel"
      """.trimIndent()
    } else ""

    val shareEvent = AnalyticsEventFactory.buildEvent("""
      "type": "share_article",
      "referer": "${component?.packageName}",
      "item": $itemId,
      "source": $sourceId,
      "item_type": "platform_article",
      "source_type": "platform_source"
      $stringCollection
    """.trimIndent(), "event")

    task.runSync(shareEvent, false)
}
