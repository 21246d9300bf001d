package mediaparsing

import app.conditions.ConditionKeys
import app.content.ContentTypeResolver
import app.json.JsonCodec
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.squareup.moshi.Types

/**
 * The media items of an article's media column: a JSON array of item maps, each with its "type"
 * value (img, video, gallery, ...). Each map becomes an item through the media item factory
 * (ContentTypeResolver.createMediaItem, as the reporter's picker calls it), with [articleId] for
 * the items' cached files; maps of an unknown type or that the factory rejects are skipped. Text
 * that is not such an array gives an empty list.
 */
fun String.parseMediaItems(articleId: Long): List<MediaItem> {
    val maps = try {
        JsonCodec.instance()
            .adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, ConditionKeys.mapType))
            .fromJson(this)
    } catch (e: Throwable) {
        null
    } ?: return emptyList()
    return maps.mapNotNull { data ->
        val type = (data["type"] as? String)?.let { MediaItemType.findByValue(it) } ?: return@mapNotNull null
        ContentTypeResolver.createMediaItem(data, type, articleId)
    }
}
