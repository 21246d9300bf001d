package app.dispatch

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.map
import app.channels.ContextNode
import app.channels.getProfileState

/** An ObservableBoolean's state as a property (SettingsListModel sets a new switch's enabled and reads loading this way). */
internal var ObservableBoolean.value: Boolean
    get() = get()
    set(v) = set(v)

/**
 * Where SettingsListModel saves the changed profile (getProfileRepository().save): the network
 * state that holds the current profile (messaging.ServiceMonitor.save = syncProfile). Guess:
 * this version's profiles.ProfileRepository has no save of a ProfileStore.
 */
internal fun ContextNode.getProfileRepository(): messaging.ServiceMonitor = getNetworkState()

/** The taxonomy's name for a grouped value's code (TaxonomyIndex.nameForId), as SettingsListModel looks it up. */
internal fun taxonomy.TaxonomyIndex.lookup(id: String): String? = nameForId(id)

/**
 * The profile field's label in the user's language, or null when no language pack has one (the
 * callers then fall back to the key's string). Guess: the label key follows the string keys the
 * profile rows already use (StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_TITLE =
 * "userProfileFieldAvailabilityStatusTitle"): "userProfileField" + the capitalised key + "Title".
 */
internal fun app.profiles.ProfileField.localizedName(localizer: app.i18n.Localizer): String? =
    localizer.lookup("userProfileField" + key.replaceFirstChar { it.uppercaseChar() } + "Title")

/**
 * The table's sections, rebuilt whenever the node's profile changes: one TableSection per form
 * section (title and intro translated), each holding the items SettingsListModel.buildItem makes
 * for the fields; fields without an item and sections without items are left out, and no profile
 * gives no sections. Built as SwitchLambda case 25 builds ProfileCardContent's sections.
 */
internal fun TableItemsLiveData(
    context: app.channels.RootNode?,
    table: SettingsListModel
): androidx.lifecycle.LiveData<List<app.settings.table.TableSection>> {
    val node = context ?: table.context
    return node.getProfileState().map { profile: app.profile.ProfileStore? ->
        if (profile == null) {
            emptyList()
        } else {
            table.itemFactory.getSections().mapNotNull { section ->
                section as profile.FormSection
                val items = section.fields.mapNotNull { table.buildItem(it as profile.FormField, profile) }
                if (items.isEmpty()) {
                    null
                } else {
                    app.settings.table.TableSection(
                        items,
                        section.title?.let { node.getLocalizer().translate(it) },
                        section.intro?.let { node.getLocalizer().translate(it) },
                        null,
                        table
                    )
                }
            }
        }
    }
}
