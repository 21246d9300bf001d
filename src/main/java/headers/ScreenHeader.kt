package headers

import app.navigation.NavigationBarConfig

/** NavigationBarConfig.copy (R8's defaults mask) under the name the plugin screen calls (new file). */
object ScreenHeader {
    @JvmStatic
    fun copyOf(config: NavigationBarConfig, defaultTitle: String?, configuredTitle: String?, buttons: List<*>?, hideBar: Boolean, mask: Int): NavigationBarConfig =
        NavigationBarConfig.copy(config, defaultTitle, configuredTitle, buttons, hideBar, mask)
}
