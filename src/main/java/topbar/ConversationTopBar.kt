// The top-bar builder in the extension form the conversation screen calls it
// (conversationStyle.createTopBar(inMasterDetailView = ...)): TopBarPage.createTopBar on the style.
package topbar

import app.actions2.TopBarPage
import app.navigation.NavigationBarConfig

/**
 * The top bar of a screen styled by this page, without a fragment title, full width or an override style.
 * Guess: a conversation shown beside its list (inMasterDetailView) has no screen to go back to, so its back
 * button is hidden; alone on the screen it keeps it.
 */
fun TopBarPage.createTopBar(title: String? = null, inMasterDetailView: Boolean = false): NavigationBarConfig =
    TopBarPage.createTopBar(this, title, false, null, inMasterDetailView, 0)
