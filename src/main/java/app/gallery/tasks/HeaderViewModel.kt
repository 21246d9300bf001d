package app.gallery.tasks

import androidx.databinding.ObservableField
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableItemError
import com.renmetix.androidcore.R

/**
 * An editable key/value row of a settings table (layouts table_edit_key_value_item and
 * table_edit_key_multiline_value_item, ArticleBinding variants 3 and 1): a label, the edited value
 * (written back by the two-way text binding), a hint and an error. No creator of it is left in the
 * tree; the members are the ones its bindings read.
 */
open class HeaderViewModel(
    owner: Labeled?,
    label: String?,
    value: String?,
    @JvmField val hint: String?,
    table: SettingsTable,
    private val multiline: Boolean = false,
) : TableItem(owner, table, null) {

    @JvmField val label: ObservableField<String> = ObservableField(label)

    @JvmField val value: ObservableField<String> = ObservableField(value)

    @JvmField val error: ObservableField<TableItemError> = ObservableField()

    override fun getViewType(): Int =
        if (multiline) R.layout.table_edit_key_multiline_value_item else R.layout.table_edit_key_value_item

    fun getErrorDescription(): String? = error.get()?.message
}
