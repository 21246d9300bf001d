package app.gallery.tasks

import app.settings.table.Labeled
import app.settings.table.SettingsTable
import com.renmetix.androidcore.R
import java.text.DateFormat
import java.util.Date

/**
 * A date row of a settings table (layout table_birthdate_picker_item, ListItemBinding2 variant 1):
 * the key/value row whose value is a picked date. Its click (the row's action) opens the date
 * picker, whose listener hands the picked date to [pickDate]; PreferenceSyncCoroutine writes
 * [date] only once [isDateSet].
 */
open class CellModel(
    owner: Labeled?,
    title: String?,
    date: Date?,
    table: SettingsTable,
    action: Function2<Any?, Any?, Any?>? = null,
) : CardModel(owner, title, date?.let { format(it) }, table, action) {

    var date: Date? = date
        private set

    /** True once a date was picked in this row (a picked null clears the stored date). */
    var isDateSet: Boolean = false
        private set

    override fun getViewType(): Int = R.layout.table_birthdate_picker_item

    fun pickDate(date: Date?) {
        this.date = date
        this.isDateSet = true
        value.set(date?.let { format(it) })
    }

    companion object {
        /** The row shows the date in the device's medium date format. */
        fun format(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    }
}
