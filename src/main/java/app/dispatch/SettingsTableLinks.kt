package app.dispatch

import app.channels.RootNode
import app.settings.table.SettingsTable

// PreferenceOptionsSection reads its table's members under the names its Kotlin body uses.

/** The table's root context node (SettingsTable.context), as PreferenceOptionsSection reads it (rootNode). */
internal val SettingsTable.rootNode: RootNode
    get() = context
