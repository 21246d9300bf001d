package app.gallery.tasks

import app.settings.table.Labeled
import app.settings.table.SettingsTable

/**
 * The base of ProfileHeaderItem, read off its one subclass and its one creator: built with (owner, label, value,
 * table) and giving its row layout through getLayoutId(), which the table reads as the view type. ChoiceQuestion
 * builds the subclass where a multi-line text question goes (beside TextInputItem for a single line), so this is
 * the editable label/value row (HeaderViewModel, no hint) in its multi-line form. GUESS: multi-line, from that caller.
 */
abstract class BaseTableItem(
    owner: Labeled?,
    label: String?,
    value: String?,
    table: SettingsTable,
) : HeaderViewModel(owner, label, value, null, table, true) {

    abstract fun getLayoutId(): Int

    override fun getViewType(): Int = getLayoutId()
}
