package app.chat

/**
 * What a system message reports, read from the "type" entry of its meta: a member invited or
 * removed, the group renamed or its image updated.
 */
enum class SystemMessageKind(@JvmField val value: String) {
    INVITE("invite"),
    REMOVE("remove"),
    RENAME("rename"),
    UPDATE("update");

    companion object {
        /** Unknown values give null. */
        @JvmStatic fun fromValue(value: String?): SystemMessageKind? = entries.firstOrNull { it.value == value }
    }
}
