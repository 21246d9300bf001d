package tabs

/**
 * The start screen of a bottom tab (IconImageResult.type): DestinationStartFragment opens, by ordinal, the start_*
 * destination of res/values/public.xml named here (0 start_channel, 1 start_magazine, 2 the channel's posts or its
 * agenda, 3 start_index, 4 start_plugin, 5 start_people, 6 and 10 start_messenger, 7 start_settings,
 * 8 start_notifications, 9 start_bookmarks, 11 start_reactions, 12 the module's own destination, ConfigFlavor).
 * PluginTabCallback reads PLUGIN as ItemType; DestinationStartFragment reads the same enum as StarterType.
 * The constant names come from those ids; 10's second messenger entry (CHATS) is a guess.
 */
enum class ItemType {
    CHANNEL,
    MAGAZINE,
    POST,
    INDEX,
    PLUGIN,
    PEOPLE,
    MESSENGER,
    SETTINGS,
    NOTIFICATIONS,
    BOOKMARKS,
    CHATS,
    REACTIONS,
    MODULE,
}

/** ItemType, under the name DestinationStartFragment uses. */
typealias StarterType = ItemType
