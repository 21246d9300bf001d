package app.settings.table.items

import app.gallery.tasks.CardModel
import app.settings.table.Labeled
import app.settings.table.SettingsTable

/**
 * A read-only row showing one text of the raw-text table (BasicTableType.VIEW_RAW_TEXT: one row per entry of its
 * "fields"). Guess: the key/value row ([CardModel]) with the text as its value and no title or click action.
 */
class FieldItem(owner: Labeled?, text: String?, table: SettingsTable) : CardModel(owner, null, text, table, null)
