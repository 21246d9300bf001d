package app.inserts

import app.channels.RootNode
import app.content.item.ContentItem
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import formparsing.createInsert
import zb.ContextScopes

/**
 * The insert a form screen's parcel stands for, the inverse of ContentItem.getParcelableInsert: the parcel's data
 * (the insert's map as JSON) read back and built as a poll, survey or quiz (createInsert) in the node its context
 * parcel restores below [root]. Null when the data doesn't parse, the context can't be restored or the map makes no
 * insert. Called by the poll/survey settings pages (TableSectionProvider) and the quiz screen's setup.
 */
fun parseInsert(parcel: ParcelableInsert, root: RootNode): ContentItem? {
    val data = ContextScopes.parseMap(parcel.data) ?: return null
    val node = ProfileCollectionTypeConverters.resolveContextNode(parcel.context, root) ?: return null
    return createInsert(data, node)
}
