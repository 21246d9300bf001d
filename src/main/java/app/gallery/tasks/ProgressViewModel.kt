package app.gallery.tasks

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import com.renmetix.androidcore.R

/**
 * A progress-bar row of a settings table (layout table_progressbar_item, ComponentDataBinding
 * variant 3): a label, a value text beside the bar and the bar's progress, which the binding
 * animates to each new value. No creator of it is left in the tree; the members are the ones its
 * binding reads.
 */
open class ProgressViewModel(
    owner: Labeled?,
    label: String?,
    value: String?,
    table: SettingsTable,
) : TableItem(owner, table, null) {

    private val label = MutableLiveData(label)

    @JvmField val labelText: Lazy<LiveData<String?>> = lazy { this.label }

    @JvmField val valueText: ObservableField<String> = ObservableField(value)

    /** The bar's progress (0 to 100). */
    @JvmField val progress: MutableLiveData<Double> = MutableLiveData(0.0)

    /** The table the row belongs to, under the name the binding reads (its form style). */
    @JvmField val settingsTable: SettingsTable = table

    override fun getViewType(): Int = R.layout.table_progressbar_item
}
