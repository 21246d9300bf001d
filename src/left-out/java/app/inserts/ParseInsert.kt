package app.inserts

import app.channels.ContextNode
import app.channels.RootNode
import app.content.item.ContentItem
import app.json.MAP_TYPE
import app.json.moshi
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import formparsing.createInsert

/**
 * The insert (poll, survey, quiz) a table parcelable carries, read back in its own context: the reverse of
 * ContentItem.getParcelableInsert (the insert's data as JSON and its context's parcelable). Null when the context
 * can't be restored or the data makes no insert.
 */
fun parseInsert(insert: ParcelableInsert, root: RootNode): ContentItem? {
    val context = ProfileCollectionTypeConverters.resolve<ContextNode>(insert.context, root) ?: return null
    val data = moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(insert.data)
    return createInsert(data, context)
}
