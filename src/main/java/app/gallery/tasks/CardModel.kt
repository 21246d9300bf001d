package app.gallery.tasks

import android.view.View
import androidx.databinding.ObservableField
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableItemError
import app.style.TextStyle
import com.renmetix.androidcore.R

/**
 * A read-only key/value row of a settings table (layout table_key_value_item): a title, a value
 * and an optional click action, which gets the clicked view and the table's context.
 */
open class CardModel(
    owner: Labeled? = null,
    title: String?,
    value: String?,
    table: SettingsTable,
    @JvmField val action: Function2<Any?, Any?, Any?>? = null,
) : TableItem(owner, table, null) {

    /**
     * Java callers pass the Kotlin default mask last (bit 0 the owner, bit 4 a parameter they
     * leave out, bit 5 the action); a null argument already stands for the default.
     */
    constructor(
        owner: Labeled?, title: String?, value: String?, table: SettingsTable,
        action: Function2<Any?, Any?, Any?>?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(owner, title, value, table, action)

    @JvmField val title: ObservableField<String> = ObservableField(title)

    /** The same field as [title], under the name the edit-row bindings read. */
    @JvmField val label: ObservableField<String> = this.title

    @JvmField val value: ObservableField<String> = ObservableField(value)

    @JvmField val error: ObservableField<TableItemError> = ObservableField()

    override fun getViewType(): Int = R.layout.table_key_value_item

    /** Title and value read together, the way the row shows them. */
    fun getContentDescription(): String? =
        listOfNotNull(title.get(), value.get()).joinToString(", ").ifEmpty { null }

    fun getValueStyle(): TextStyle? = table.getForm()?.getBodyTextStyle()

    fun getErrorDescription(): String? = error.get()?.message

    fun onViewClicked(view: View) {
        if (enabled.get()) {
            action?.invoke(view, table.context)
        }
    }
}
