package app.gallery.tasks

import app.settings.table.Labeled
import app.settings.table.SettingsTable

/**
 * The single-line text input row (HeaderViewModel without a hint) under the name the survey's text questions build
 * it by (ChoiceQuestion).
 */
class TextInputItem(
    owner: Labeled?,
    label: String?,
    value: String?,
    table: SettingsTable,
) : HeaderViewModel(owner, label, value, null, table)
