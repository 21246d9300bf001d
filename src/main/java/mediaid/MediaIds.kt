package mediaid

/**
 * The identifying value of a file media item's map: its "url" (the content uri of a picked local file), as the
 * conversation screen reads it before building the item, the same key the file item is built from
 * (ContentTypeResolver.createMediaItem, FILE_ATTACHMENT). [fallback] when the map has none.
 */
object MediaIds {
    @JvmStatic
    fun idFor(data: Map<String, Any?>, fallback: String?): String? = (data["url"] as? String) ?: fallback
}
