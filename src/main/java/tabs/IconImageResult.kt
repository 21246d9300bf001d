package tabs

import app.channels.ContextNode
import modules.ConfigFlavor

/**
 * One bottom tab (NavigationViewModel.tabSelectionSource), built by app.tabs.createTabItem from a configured TabJson:
 * the context the tab's screen runs in, its start screen, its title and icon, the tab's params (the start
 * arguments, and a plugin tab's options) and, for a module tab, the module it opens.
 */
class IconImageResult(
    @JvmField val node: ContextNode,
    @JvmField val type: ItemType,
    @JvmField val title: String?,
    @JvmField val icon: String?,
    @JvmField val options: Map<String, Any?>?,
    @JvmField val flavor: ConfigFlavor?,
) {
    /** node, under the name TabLayoutLoader reads it by. */
    val context: ContextNode
        get() = node

    /** options, under the name DestinationStartFragment reads them by (the start arguments). */
    val extras: Map<String, Any?>?
        get() = options
}
