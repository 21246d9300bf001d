package app.gallery.tasks

import app.settings.table.Labeled
import app.settings.table.SettingsTable
import com.renmetix.androidcore.R

/**
 * An editable number row of a settings table (layout table_edit_key_number_value_item,
 * ArticleBinding variant 2): the key/value edit row with a numeric keyboard. PreferenceSyncCoroutine
 * stores its value as a Double.
 */
open class FieldViewModel(
    owner: Labeled?,
    label: String?,
    value: String?,
    hint: String?,
    table: SettingsTable,
) : HeaderViewModel(owner, label, value, hint, table) {

    override fun getViewType(): Int = R.layout.table_edit_key_number_value_item
}
