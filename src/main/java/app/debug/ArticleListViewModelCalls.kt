// What the debug view model (ArticleListViewModel) calls, in the form it is written, each handed on to the running version's.
package app.debug

import app.channels.ContextNode
import app.channels.ScreenLoader
import app.navigation.BaseNavBarStyle
import app.navigation.FormItem
import app.navigation.HeaderItem
import app.navigation.NavigationBarConfig
import app.navigation.ViewClickHandler
import app.settings.table.SettingsTable
import app.style.IconType

/**
 * The menu button the debug screens add to their top bar, titled with the bar style's title.
 * GUESS: the channel's source menu (ViewClickHandler kind 9: a popup of the channel's sources; a
 * node that is not a channel shows none), as the debug article lists filter by source
 * (navigateWithSourceFilter). Built as NavigationItemSpec builds its menu buttons (mask 122: the
 * action is the item's click).
 */
internal fun BaseNavBarStyle.createMenuItem(): FormItem =
    HeaderItem(IconType.MORE_VERTICAL, null, title, null, null, ViewClickHandler(9, context), 122)

/** The table's title (SettingsTable.getCaption: its localization key translated). */
internal fun SettingsTable.title(): String? = caption

/** The bar's buttons. */
@Suppress("UNCHECKED_CAST")
internal val NavigationBarConfig.items: List<Any?>
    get() = buttons as List<Any?>

/** The same bar with other buttons: titles and hideBar kept (copy mask 1|2|0x40). */
internal fun NavigationBarConfig.copy(items: List<Any?>): NavigationBarConfig =
    NavigationBarConfig.copy(this, null, null, items, false, 0x43)

/** What a screen asks of the app around it (ContextNode.getScreen). */
internal fun ContextNode.toolbar(): ScreenLoader = getScreen()

/**
 * GUESS: after publishing a new top bar the screen refreshes the app's content, as the other view
 * models do after theirs (GroupPropertiesViewModel.load, ConversationListViewModel, CommentsViewModel).
 */
internal fun ScreenLoader.invalidate() = refresh()
