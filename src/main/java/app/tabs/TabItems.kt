package app.tabs

import app.channels.ContextNode
import app.channels.RootNode
import com.renmetix.androidcore.content.tabs.TabJson
import modules.ConfigFlavor
import navigation.TabType
import tabs.IconImageResult
import tabs.ItemType

/**
 * The bottom tab TabLayoutLoader publishes for a configured tab whose screen runs in context: its start screen
 * follows the tab's type, its title, icon and params are the tab's, and a module tab carries its module
 * (moduleId, read with the tab type's value as fallback key; no destination is named in the tab's JSON).
 * The kind → start screen pairs past the ids DestinationStartFragment names are guesses.
 */
@Suppress("UNUSED_PARAMETER")
fun createTabItem(tab: TabJson, context: ContextNode, page: RootNode): IconImageResult {
    val type = when (tab.type) {
        TabType.CHANNEL, TabType.STATUS -> ItemType.POST
        TabType.CHANNELS -> ItemType.CHANNEL
        TabType.MAGAZINE -> ItemType.MAGAZINE
        TabType.PAGE, TabType.INDEX -> ItemType.INDEX
        TabType.PEOPLE -> ItemType.PEOPLE
        TabType.URL, TabType.PLUGIN -> ItemType.PLUGIN
        TabType.MESSENGER -> ItemType.MESSENGER
        TabType.CHATS -> ItemType.CHATS
        TabType.SETTINGS -> ItemType.SETTINGS
        TabType.NOTIFICATIONS -> ItemType.NOTIFICATIONS
        TabType.BOOKMARKS -> ItemType.BOOKMARKS
        TabType.REACTIONS -> ItemType.REACTIONS
        TabType.LOCATION, TabType.AGENT, TabType.MODULE -> ItemType.MODULE
    }
    val flavor = tab.moduleId?.let { ConfigFlavor(it, tab.type.value, null) }
    return IconImageResult(context, type, tab.title, tab.icon, tab.params, flavor)
}
