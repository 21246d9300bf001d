/*
 * Builds the rows of a profile settings list from form fields and writes selected switch choices
 * back to the profile. SettingsListModel supplies a FormTable as its form and a lazy
 * TableItemsLiveData for its items. buildItem maps each field to a card, header or switch, using
 * readItemValue for the stored value. syncChangedPreferences later collects the selected switches
 * and updates the profile. It saves the profile only if its checksum moved and, when preferences
 * is true, sends an inbox update.
 */
package app.dispatch

import app.channels.getCacheSettings
import app.channels.getCurrentProfile
import app.magazine.paging.getAppViewModel
import app.alerts.AlertParams
import alerts.fromKeys
import app.channels.RootNode
import app.profiles.ProfileField
import form.FieldKind
import profile.FormField
import form.FormTable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.i18n.StringKey
import app.profile.ProfileStore
import app.gallery.tasks.AvailabilityStatusItem
import app.gallery.tasks.CardModel
import app.gallery.tasks.DebugHeaderItem
import app.gallery.tasks.SwitchViewModel
import app.settings.table.FormStyle
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import text.ValueFormatter

open class SettingsListModel(
    content: Map<String, Any?>?,
    caption: String,
    context: RootNode?,
    preferences: Boolean,
    autoRefresh: MutableLiveData<*>
) : SettingsTable(caption, context) {
    open val itemFactory: FormTable = FormTable(context, content, 0)
    /**
     * Built on the first getItemsLiveData call and then shared by every later call.
     */
    private val lazyController: Lazy<LiveData<*>> = lazy {
        TableItemsLiveData(context, this)
    }
    val preferences: Boolean
    override fun getItemsLiveData(): LiveData<*> = lazyController.value
    override fun getForm(): FormStyle = itemFactory
    val autoRefresh: MutableLiveData<*>

    init {
        this.preferences = preferences
        this.autoRefresh = autoRefresh
    }

    open fun buildItem(field: FormField, profile: ProfileStore): TableItem? {
        val key = field.key
        val fieldValue = readItemValue(field, profile)
        val profileField = field.profileField
        // The profile field's localized name wins; the localizer entry for the key is the
        // fallback, and it is also used when there is no profile field.
        val label = if (profileField != null) {
            profileField.localizedName(context.getLocalizer())
                ?: context.getLocalizer().getString(key)
        } else {
            context.getLocalizer().getString(key)
        }
        // Branches are keyed by the declaration order of FieldKind.
        return when (field.kind.ordinal) {
            // Ungrouped values show as stored. Grouped ones are resolved through "group." + code
            // in the localizer, then the cached config, then ValueFormatter, so code "a" first
            // tries "group.a".
            0, 2, 4, 5 -> {
                val valueCode = fieldValue as? String
                val text: String? = if (valueCode != null) {
                    if (!field.grouped) {
                        valueCode
                    } else {
                        val langValue = context.getLocalizer()
                            .findString("group." + valueCode)
                            ?: context.loadCachedConfig()?.lookup(valueCode)
                            ?: ValueFormatter.format(valueCode)
                        langValue
                    }
                } else {
                    valueCode
                }
                CardModel(title = label, value = text, table = this)
            }
            1 -> DebugHeaderItem(label, fieldValue as? String, this)
            6 -> {
                val fieldInfo = field.info
                val default = fieldInfo?.asBoolean()
                // The stored boolean comes first, then field.info as a boolean, then false; the
                // switch is then created disabled.
                val checked = fieldValue as? Boolean ?: default ?: false
                val option = OptionChoice(key, label, key)
                val item = SwitchViewModel(option, checked, this)
                item.enabled.value = false
                item
            }
            else -> null
        }
    }

    suspend fun syncChangedPreferences() {
        val profile = context.getCurrentProfile() ?: return
        // The checksum taken before any write lets the method skip saving when the writes left the
        // profile unchanged.
        val originalChecksum = profile.calculateChecksum()

        val items = getItems() ?: return
        // Only switches whose selected is true are written, and each write goes through
        // setPreferenceAndPrepareSync with the current cache settings.
        val changedItems: List<SwitchViewModel> = items.filterIsInstance<SwitchViewModel>().filter { it.selected }

        if (changedItems.isEmpty()) {
            return
        }

        for (item in changedItems) {
            // Availability items store their clicks value as a string; other switches store their
            // loading value.
            if (item is AvailabilityStatusItem) {
                val option = item.option
                profile.setPreferenceAndPrepareSync(
                    context.getCacheSettings(),
                    option.tag,
                    item.clicks.value as String?
                )
            } else {
                val option = item.option
                profile.setPreferenceAndPrepareSync(
                    context.getCacheSettings(),
                    option.tag,
                    item.loading.value
                )
            }
        }

        if (profile.calculateChecksum() == originalChecksum) {
            return
        }

        context.getProfileRepository().save(profile)

        // Only lists built with preferences true notify the inbox after saving.
        if (!preferences) {
            return
        }

        try {
            context.getAppViewModel().sendInboxUpdate()
        } catch (error: Throwable) {
            val uiEventSender = context.getUiEventSender()
            val localizer = context.getLocalizer()
            val alertParams = AlertParams.fromKeys(
                localizer, StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE
            )
            uiEventSender.showDialog(alertParams)
        }
    }

    companion object {
        @JvmStatic
        fun readItemValue(field: FormField, profile: ProfileStore): Any? {
            val key = field.key
            val profileField = field.profileField
            // Numbers become their string form or null, and booleans come from the newsletter flag
            // or the typed preference. Other kinds use the formatted profile value, or the raw
            // profile string when the field has no profile field.
            return if (field.kind === FieldKind.NUMBER) {
                val value = profile.getProfileNumber(key)
                value?.toString()
            } else {
                if (field.kind === FieldKind.BOOLEAN) {
                    if (profileField === ProfileField.NEWSLETTER_SUBSCRIBED) {
                        profile.getNewsletterSubscribed()
                    } else {
                        val obs = profile.getPreference(key)
                        obs.getAs(Boolean::class.java, true) as Boolean?
                    }
                } else if (profileField != null) {
                    profile.getFormattedProfileValue(profileField)
                } else {
                    profile.getProfileString(key)
                }
            }
        }
    }
}
