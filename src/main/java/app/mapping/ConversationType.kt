package app.mapping

/**
 * The kind of a messenger conversation; value is the type string the API and the conversation
 * table use.
 */
enum class ConversationType(@JvmField val value: String) {
    PERSONAL("personal"),
    GROUP("group");

    companion object {
        /** Unknown or null values give null. */
        fun fromValue(value: String?): ConversationType? = entries.firstOrNull { it.value == value }
    }
}
