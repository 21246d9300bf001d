package app.mapping

/**
 * What a stored profile collection holds. The collection table keeps [value] (the name in lower
 * case, as ConversationQueries' `type="conversation_members"` reads it; the adapters bind
 * type.value, ProfileQueryFunction type.key); parcels keep the name.
 */
enum class ProfileCollectionType(@JvmField val value: String) {
    MAIN("main"),
    BIRTHDAYS("birthdays"),
    MESSENGER("messenger"),
    PEOPLE_FINDER_2("people_finder_2"),
    SEARCH_RESULTS("search_results"),
    CHANNEL_BASED("channel_based"),
    CONVERSATION_MEMBERS("conversation_members");

    /** The stored value under the name ProfileQueryFunction reads. */
    @JvmField val key: String = value
}
