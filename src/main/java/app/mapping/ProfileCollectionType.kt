package app.mapping

/**
 * What a stored profile collection holds; kept by name in the collection table and in parcels.
 */
enum class ProfileCollectionType {
    MAIN,
    BIRTHDAYS,
    MESSENGER,
    PEOPLE_FINDER_2,
    SEARCH_RESULTS,
    CHANNEL_BASED,
    CONVERSATION_MEMBERS,
}
