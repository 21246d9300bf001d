package screens

import app.actions2.TopBarPage
import app.navigation.BaseNavBarStyle
import app.navigation.NavigationBarConfig

/** TopBarPage.createTopBar (a screen's top bar from its style; R8's defaults mask) under the name the plugin screen calls (new file). */
object ScreenHeaders {
    @JvmStatic
    fun build(page: TopBarPage, title: String?, fullWidth: Boolean, style: BaseNavBarStyle?, hideBackButton: Boolean, mask: Int): NavigationBarConfig =
        TopBarPage.createTopBar(page, title, fullWidth, style, hideBackButton, mask)
}
