package td

import app.actions2.TopBarPage
import app.navigation.BaseNavBarStyle
import app.navigation.NavigationBarConfig

/**
 * The list's nav bar config (TopBarPage.createTopBar, with Kotlin's default mask), under the name the
 * agenda list fragment builds it by, as ArticleListProvider kind 1 builds the agenda's.
 */
fun createArticlesFragmentInfo(
    page: TopBarPage,
    title: String?,
    allowFullWidth: Boolean,
    overrideStyle: BaseNavBarStyle?,
    hideBackButton: Boolean,
    defaultsMask: Int,
): NavigationBarConfig = TopBarPage.createTopBar(page, title, allowFullWidth, overrideStyle, hideBackButton, defaultsMask)
