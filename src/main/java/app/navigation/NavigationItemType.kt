package app.navigation

/**
 * The kind of a top-bar item (NavigationItemSpec.code, the "type" of each bar item's JSON map,
 * NavigationItemFactory): NavigationItemSpec.create looks the code up here and builds the item by
 * the kind's ordinal, so the order of the constants is fixed by its branches.
 * Only "export_contact" (ProfileDetailFactory) is written in the code; every other code is a guess
 * named after what its branch builds (no JSON of the bar items is in the tree).
 */
enum class NavigationItemType(@JvmField val code: String) {
    /** 0: settings (SETTINGS_TITLE, NavigationHandler 0 opens the section). */
    SETTINGS("settings"),
    /** 1: the obvavex screen (OBVAVEX_TITLE). */
    OBVAVEX("obvavex"),
    /** 2: search. */
    SEARCH("search"),
    /** 3: bookmarks. */
    BOOKMARKS("bookmarks"),
    /** 4: the welcome bar. */
    WELCOME("welcome"),
    /** 5: the notifications centre (with its badge). */
    NOTIFICATIONS("notifications"),
    /** 6: a new post (SOCIAL_WALL_CREATE_ARTICLE_TITLE). */
    NEW_POST("new_post"),
    /** 7: the messenger (CONVERSATIONS, with its badge). */
    MESSENGER("messenger"),
    /** 8: the source filter of a channel (SOURCE_FILTER_TITLE). */
    SOURCE_FILTER("source_filter"),
    /** 9: add the profile to the contacts (written in ProfileDetailFactory). */
    EXPORT_CONTACT("export_contact"),
    /** 10: a conversation's settings. */
    CONVERSATION_SETTINGS("conversation_settings"),
    /** 11: a conversation's more menu. */
    CONVERSATION_MORE("conversation_more"),
    /** 12: a conversation's status. */
    CONVERSATION_STATUS("conversation_status"),
    /** 13: an article the params name. */
    ARTICLE("article"),
    /** 14: a channel the params name. */
    CHANNEL("channel"),
    /** 15: an article's like button. */
    LIKE("like"),
    /** 16: the channel order in edit mode (REORDER). */
    CHANNEL_EDIT("channel_edit"),
    /** 17: the channel order (CHANNEL_ORDER_TITLE). */
    CHANNEL_ORDER("channel_order"),
    /** 18: the login button. */
    LOGIN("login"),
    /** 19: a plugin the params name. */
    PLUGIN("plugin"),
    /** 20: the profile card. */
    PROFILE_CARD("profile_card");

    /** NavigationItemSpec touches the companion before its search by code. */
    companion object
}
