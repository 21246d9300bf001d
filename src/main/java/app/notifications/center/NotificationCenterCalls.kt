package app.notifications.center

import analytics.SyncTask
import android.view.View
import app.channels.ContextNode
import app.navigation.HeaderItem
import app.navigation.NavigationBarConfig
import app.style.IconType

/*
 * The calls NotificationCenterViewModel makes in a form its targets don't carry (Kotlin named
 * arguments on Java classes, a node getter under another name), each handing on to the real member.
 */

/**
 * A top-bar button as NotificationCenterViewModel builds its menu item (icon, key, onClick): the
 * HeaderItem with the key as its title and onClick as the click action, with no image, click handler
 * or context, and not dismissible (mask 122, as NavigationItemSpec builds the conversation's
 * more-menu button). The type argument only names the page the button sits on.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun <T> HeaderItem(icon: IconType, key: String, onClick: (View) -> Unit): HeaderItem =
    HeaderItem(icon, null, key, null, null, onClick, 122)

/**
 * NavigationBarConfig.copy in the named form the notification centre uses: the titles kept, the bar
 * hidden or not as hideTabs says, and trailingItem placed after the bar's own buttons.
 * GUESS: "trailing" read as appended to the configured buttons (as ConversationListViewModel appends
 * its archive button), not as replacing them.
 */
internal fun NavigationBarConfig.copy(hideTabs: Boolean, trailingItem: List<Any?>): NavigationBarConfig =
    NavigationBarConfig.copy(this, null, null, (buttons as List<Any?>) + trailingItem, hideTabs, 1 or 2)

/** The analytics sync task a page view is reported through (ContextNode.getCacheSettings). */
internal fun ContextNode.trackingSession(): SyncTask = getCacheSettings()
