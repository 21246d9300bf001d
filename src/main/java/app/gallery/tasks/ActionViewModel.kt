package app.gallery.tasks

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import com.renmetix.androidcore.R

/**
 * A row of a settings table that opens something (layout table_menu_value_item, ArticleBinding
 * variant 5): a label, a live subtitle (the current value, e.g. the chosen filter) and a forward
 * arrow. A click goes to the table's onItemChanged (ActionClickListener2 kind 18); the owner tells
 * the table which row it was (FilterMenu compares it with its IconImageLambda entries) and the
 * extras travel with it.
 */
open class ActionViewModel(
    owner: Labeled?,
    title: String?,
    table: SettingsTable,
    @JvmField val subtitle: LiveData<*>?,
    extras: Map<*, *>?,
) : TableItem(owner, table, extras) {

    @JvmField val label: ObservableField<String> = ObservableField(title)

    override fun getViewType(): Int = R.layout.table_menu_value_item
}
