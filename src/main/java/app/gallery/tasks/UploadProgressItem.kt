package app.gallery.tasks

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import com.renmetix.androidcore.R

/**
 * A progress row of a settings table (layout table_progress_item, ChannelRowBinding layout 7): a
 * label (also written back by the row's text binding, AppLockManager kind 3), a progress value and
 * the row's loading flag (TableItem.loading), which shows or hides the whole row. No creator of it
 * is left in the tree; the members are the ones its binding reads.
 */
open class UploadProgressItem(
    owner: Labeled?,
    label: String?,
    table: SettingsTable,
) : TableItem(owner, table, null) {

    @JvmField val label: ObservableField<String> = ObservableField(label)

    @JvmField val progress: ObservableInt = ObservableInt(0)

    /** The table the row belongs to, under the name the binding reads (its form style). */
    @JvmField val detail: SettingsTable = table

    override fun getViewType(): Int = R.layout.table_progress_item
}
