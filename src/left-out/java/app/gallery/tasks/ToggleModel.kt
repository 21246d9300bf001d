package app.gallery.tasks

import androidx.databinding.ObservableField
import app.dispatch.PreferenceOption
import app.settings.table.SettingsTable
import app.settings.table.TableItemError
import com.renmetix.androidcore.R

/**
 * A language row of the language picker (FilterMenu's language form): a check box row for one app language, the
 * option's tag being the language tag and its label the language's own name. Its layout is
 * table_language_check_box_item (ListItemBinding2 layout 4), which names the row by its locale.
 */
class ToggleModel(option: PreferenceOption, checked: Boolean, table: SettingsTable) :
    CheckboxItem(null, option, checked, table) {

    @JvmField val title: ObservableField<String> = ObservableField(option.label)

    @JvmField val error: ObservableField<TableItemError> = ObservableField()

    /** The row's language. */
    @JvmField val locale: Language = Language(option.tag)

    /** The row as it is read out: the language's name. */
    fun getContentDescription(): String? = title.get()

    override fun getViewType(): Int = R.layout.table_language_check_box_item

    /** A language by its BCP 47 tag. */
    class Language(@JvmField val languageTag: String)
}
