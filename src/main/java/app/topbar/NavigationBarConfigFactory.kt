// The top-bar builder under the top-level name its Kotlin users import (app.topbar.navigationBarConfig):
// TopBarPage.createTopBar with the page and title given and every other argument at its default
// (defaults mask: no full width, no override style, back button shown).
package app.topbar

import app.actions2.TopBarPage
import app.navigation.NavigationBarConfig

fun navigationBarConfig(page: TopBarPage, title: String?): NavigationBarConfig =
    TopBarPage.createTopBar(page, title, false, null, false, 2 or 8 or 16)
