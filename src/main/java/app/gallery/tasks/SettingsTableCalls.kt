// What the settings rows' Kotlin coroutines read from their table's root node, under the names they
// use (the table's root is its context, a RootNode).
package app.gallery.tasks

import analytics.SyncTask
import app.channels.ContextNode
import app.channels.RootNode
import app.profile.ProfileStore
import app.settings.table.SettingsTable

internal val SettingsTable.root: RootNode
    get() = context

/** The signed-in user's profile store, or null before one is loaded. */
internal fun RootNode.profileStore(): ProfileStore? {
    val node: ContextNode = this
    return node.getCurrentProfile()
}

/** The analytics/profile sync runner the preference writes are prepared for. */
internal fun RootNode.syncTask(): SyncTask {
    val node: ContextNode = this
    return node.getCacheSettings()
}
