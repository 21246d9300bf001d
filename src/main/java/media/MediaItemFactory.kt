package media

import app.content.ContentTypeResolver
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType

/**
 * Builds a media item from its map, the kind read from the map's "type" (MediaItemType.findByValue), as the
 * conversation screen makes the item of a picked local image (keys isLocal, type, url, w, h).
 */
object MediaItemFactory {
    /** The item for [data] (ContentTypeResolver.createMediaItem, no article); null for an unknown type or a map lacking what the type needs. */
    @JvmStatic
    fun create(data: Map<String, Any?>): MediaItem? {
        val type = MediaItemType.findByValue(data["type"] as? String) ?: return null
        return ContentTypeResolver.createMediaItem(data, type, 0L)
    }
}
