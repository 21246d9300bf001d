package app.json

/**
 * A JSON value read as a list of one type (EditPostViewModel reads a post's stored mentions so:
 * JsonList(article.valueFromMeta("mentions")).asListOf(MentionMeta::class.java)). A value that is no list reads as
 * an empty list.
 */
class JsonList(@JvmField val value: Any?) {

    /**
     * The list's elements as the type: elements already of the type are kept, JSON objects are decoded through the
     * app's Moshi (JsonCodec), and elements that are neither, or fail to decode, are left out.
     */
    fun <T> asListOf(type: Class<T>): List<T> {
        val list = value as? List<*> ?: return emptyList()
        return list.mapNotNull { element ->
            when {
                element == null -> null
                type.isInstance(element) -> type.cast(element)
                element is Map<*, *> -> runCatching { JsonCodec.get().adapter(type).fromJsonValue(element) }.getOrNull()
                else -> null
            }
        }
    }
}
