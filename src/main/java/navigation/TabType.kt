package navigation

import com.squareup.moshi.Json

/**
 * The kind of a configured tab (TabJson.type, the "type" of each entry of "layout.tabs"; PluginTab's "tabType").
 *
 * The ordinals TabLayoutLoader switches on are fixed by its branches: 3 a page (PageContext), 4 the profile status
 * (profileFacade.loadStatus), 5 the people collection (ProfileCollectionContext), 8 location (LocationContext),
 * 9 agent (AgentContext). URL and PLUGIN keep the values PluginTab compares. The other constants, their order and
 * every JSON name besides "url" and "plugin" are guesses (no JSON of the tabs is in the tree); app.tabs.createTabItem
 * maps each kind to the start screen (tabs.ItemType) DestinationStartFragment opens.
 */
enum class TabType(val value: String) {
    @Json(name = "channel")
    CHANNEL("channel"),

    @Json(name = "magazine")
    MAGAZINE("magazine"),

    @Json(name = "channels")
    CHANNELS("channels"),

    @Json(name = "page")
    PAGE("page"),

    @Json(name = "status")
    STATUS("status"),

    @Json(name = "people")
    PEOPLE("people"),

    @Json(name = "url")
    URL("url"),

    @Json(name = "plugin")
    PLUGIN("plugin"),

    @Json(name = "location")
    LOCATION("location"),

    @Json(name = "agent")
    AGENT("agent"),

    @Json(name = "messenger")
    MESSENGER("messenger"),

    @Json(name = "chats")
    CHATS("chats"),

    @Json(name = "settings")
    SETTINGS("settings"),

    @Json(name = "notifications")
    NOTIFICATIONS("notifications"),

    @Json(name = "bookmarks")
    BOOKMARKS("bookmarks"),

    @Json(name = "reactions")
    REACTIONS("reactions"),

    @Json(name = "index")
    INDEX("index"),

    @Json(name = "module")
    MODULE("module"),
}
