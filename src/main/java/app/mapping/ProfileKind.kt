package app.mapping

/**
 * What a system chat message reports (its meta's "type"): a member added to or removed from the
 * group, the group renamed, or the group image changed. The values are the meta types the
 * backend stand-in sends (the code names no wire strings).
 */
enum class ProfileKind(@JvmField val value: String) {
    MEMBER_ADDED("invite"),
    MEMBER_REMOVED("remove"),
    GROUP_NAME_CHANGED("rename"),
    GROUP_IMAGE_CHANGED("update");

    companion object {
        /** Unknown types give null. */
        @JvmStatic
        fun toProfileKind(type: String?): ProfileKind? = entries.firstOrNull { it.value == type }
    }
}
