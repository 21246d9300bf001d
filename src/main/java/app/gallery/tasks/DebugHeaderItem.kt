package app.gallery.tasks

import app.settings.table.SettingsTable

/**
 * A read-only title/value row with no owner and no click action (the debug screen's device row, a
 * profile field shown as text): the key/value row ([CardModel], layout table_key_value_item).
 */
class DebugHeaderItem(
    title: String?,
    value: String?,
    table: SettingsTable,
) : CardModel(null, title, value, table, null)
