package app.gallery.tasks

import android.view.View
import app.binding.BindingField
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import com.renmetix.androidcore.R

/**
 * A button row of a settings table. A tap runs onClick when one is given, else it goes to the
 * table's item listener with the owner as the action.
 */
class DebugButtonItem(
    owner: Labeled? = null,
    presenter: SettingsTable,
    onClick: ((View) -> Unit)? = null,
) : TableItem(owner, presenter, null) {
    /** The button's text, which its screen sets (DebugSettingsScreen): the row's longClicks, which its binding shows (BlockBindingImpl variant 4). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = longClicks as BindingField<String>

    @JvmField
    val clickCallback: ((View) -> Unit)? = onClick

    /** Bit 4 of defaults leaves onClick out, as the Java callers pass it. */
    constructor(owner: Labeled?, presenter: SettingsTable, onClick: ((View) -> Unit)?, defaults: Int) :
        this(owner, presenter, if (defaults and 4 != 0) null else onClick)

    override fun getViewType(): Int = R.layout.row_button_table_item
}
