package app.dispatch

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.article3.MediaAttachmentState
import app.channels.RootNode
import app.gallery.tasks.CardModel
import app.gallery.tasks.CellModel
import app.gallery.tasks.FieldViewModel
import app.gallery.tasks.HeaderViewModel
import app.gallery.tasks.SwitchViewModel
import app.gallery.tasks.UserProfileItem
import app.observable.BooleanObservable
import app.profile.ProfileStore
import app.profiles.ProfileField
import app.settings.table.Labeled
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableSection
import form.FieldKind
import profile.FormField
import profile.FormSection

/**
 * The deferred blocks of the profile edit table (PreferenceSyncCoroutine). Kind 0 builds the table's sections: one
 * TableSection per section of the table's form (ProfileSectionsForm), whose rows are the form's fields filled from
 * the current profile, rebuilt when the profile changes; no profile gives no sections. Every row marks itself
 * changed (selected) once its value is edited, and PreferenceSyncCoroutine writes back only changed rows.
 */
class BaseBlock(private val kind: Int, private val context: RootNode, private val table: SettingsTable) : () -> LiveData<Any?> {

    override fun invoke(): LiveData<Any?> = when (kind) {
        0 -> context.profileState.map<ProfileStore?, Any?> { profile -> profile?.let { sections(it) } ?: emptyList<TableSection>() }
        else -> throw IllegalArgumentException("BaseBlock kind $kind")
    }

    private fun sections(profile: ProfileStore): List<TableSection> =
        table.getForm().let { it as form.FormTable }.getSections().mapNotNull { section ->
            section as FormSection
            val items = section.fields.map { row(it as FormField, profile) }
            if (items.isEmpty()) null
            else TableSection(items, section.title?.let { context.getLocalizer().translate(it) }, section.intro?.let { context.getLocalizer().translate(it) }, null, table)
        }

    /**
     * One field's row. Guess: the picture and the birthday get the avatar and date rows PreferenceSyncCoroutine
     * writes them from; other fields follow their kind (a number, a switch, a date, a picture, multi-line or
     * one-line text). A profile field is the row's owner (its label is its key); another field is owned by its path.
     */
    private fun row(field: FormField, profile: ProfileStore): TableItem {
        val profileField = field.profileField
        val owner: Labeled = profileField ?: Labeled { field.profilePath }
        val title = profileField?.localizedName(context.getLocalizer()) ?: context.getLocalizer().getString(field.profilePath)
        val kind = when (profileField) {
            ProfileField.PICTURE -> FieldKind.PROFILE_PICTURE
            ProfileField.DATE_OF_BIRTH -> FieldKind.DATE
            else -> field.tableItemType
        }
        return when (kind) {
            FieldKind.PROFILE_PICTURE -> UserProfileItem(owner, table)
            FieldKind.DATE -> CellModel(owner, title, profile.getBirthday(), table).also { markChanged(it, it.value) }
            FieldKind.NUMBER ->
                FieldViewModel(owner, title, profile.getProfileNumber(field.profilePath)?.toString(), null, table).also { markChanged(it, it.value) }
            FieldKind.BOOLEAN -> {
                val checked = profile.getPreference(field.profilePath).getAs(Boolean::class.java, true) as Boolean? ?: false
                SwitchViewModel(owner, PreferenceOption(field.profilePath, title ?: field.profilePath, field.profilePath), checked, table)
                    .also { item -> item.checked.addOnPropertyChangedCallback(changed(item)) }
            }
            else -> HeaderViewModel(owner, title, textValue(field, profile), null, table, kind == FieldKind.TEXT_AREA).also { markChanged(it, it.value) }
        }
    }

    private fun textValue(field: FormField, profile: ProfileStore): String? =
        field.profileField?.let { profile.getProfileString(it) } ?: profile.getProfileString(field.profilePath)

    private fun markChanged(item: TableItem, value: ObservableField<*>) = value.addOnPropertyChangedCallback(changed(item))

    private fun changed(item: TableItem) = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            item.selected = true
        }
    }
}

// What PreferenceSyncCoroutine reads of the table and its rows, under the names it reads them by.

/** The table's rows, every section's in order (SettingsTable.getItems); null before the sections are built. */
internal fun SettingsTable.allItems(): List<TableItem>? = getItems()

/** Whether the row was edited (its selected flag: BaseBlock's rows set it on an edit, the avatar row while its picture is unsaved). */
internal fun TableItem.isChanged(): Boolean = isSelected()

/** The field a row edits: its owner (a ProfileField, or a custom field's path). */
internal val TableItem.field: Labeled?
    get() = owner

/** The row's edited value (the text rows' value; a row without one gives its changes field, which holds nothing). */
internal val TableItem.input: ObservableField<*>
    get() = when (this) {
        is HeaderViewModel -> value
        is CardModel -> value
        else -> changes
    }

/** The picture the user picked for the avatar (the picker's image), not yet uploaded. */
internal val MediaAttachmentState.pickedUri: BooleanObservable<*>
    get() = imageUri

/** The observable's current value. */
internal fun BooleanObservable<*>.current(): Any? = value
