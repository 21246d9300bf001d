/*
 * Turns edits made in the profile settings table into stored profile preferences. The table
 * supplies a profile form built from the given map and a lazily created items LiveData.
 * syncPreferences walks every changed item and writes it into the current profile according to the
 * item's kind, uploading a newly picked picture first. The profile is stored only when its
 * checksum moved. The screen refresh after storing happens only when the table was created with
 * syncEnabled.
 */
package app.dispatch

import app.channels.getLocaleSettings
import app.channels.getCacheSettings
import app.channels.getCurrentProfile
import app.channels.getNetworkState
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.net.Uri
import app.channels.RootNode
import app.conversations.ActivityActionHandler
import app.core2.AppServices
import app.gallery.tasks.CellModel
import app.gallery.tasks.FieldViewModel
import app.gallery.tasks.SwitchViewModel
import app.gallery.tasks.UserProfileItem
import app.profiles.ProfileField
import app.settings.table.FormStyle
import app.settings.table.SettingsTable
import app.util.FlowUtils
import app.util.MapConverter
import androidx.lifecycle.LiveData as ObservableField
import kotlinx.coroutines.coroutineScope
import upload.MediaUploadClient as UploadClient
import java.util.Locale

class PreferenceSyncCoroutine(
    map: Map<*, *>,
    caption: String?,
    context: RootNode,
    private val syncEnabled: Boolean,
) : SettingsTable(caption, context) {

    /**
     * Built once per table from the constructor's map.
     */
    private val profileForm: FormStyle = ProfileSectionsForm(context, map, 0)

    /** The profile form (SettingsTable's getForm, which this table's form replaces). */
    override fun getForm(): FormStyle = profileForm

    /**
     * The initializer passed here runs on the first read of value, so the items LiveData is
     * created on the first getItemsLiveData call and reused after that.
     */
    private val lazyPresenter = lazy(BaseBlock(0, context, this))

    override fun getItemsLiveData(): ObservableField<Any?> = lazyPresenter.value

    /** The table's caption (SettingsTable keeps it as localizationKey), the edit screen's title. */
    fun getTitle(): String? = localizationKey

    suspend fun syncPreferences() {
        // Without a current profile nothing is written or stored.
        val currentProfile = this.context.getCurrentProfile() ?: return
        // Taken before any write so the end of the method can tell whether anything changed.
        val checksum = currentProfile.calculateChecksum()
        val profileStore =
            (this.context.getRootContext().binding.value as AppServices).profileModule.profileStore
        // Set before the changed items are checked, so the store state changes even when the
        // method returns early below.
        FlowUtils.update(profileStore.state, ActivityActionHandler(7))
        // Only items reporting isChanged are written, and untouched fields keep their stored
        // values.
        val selectedItems = allItems()?.filter { tableItem -> tableItem.isChanged() }

        if (selectedItems.isNullOrEmpty()) {
            return
        }

        selectedItems.forEach { tableItem ->
            val field = tableItem.field
            // field describes the item and input holds what the user entered. The casts below
            // expect that entry to be a String or null and throw ClassCastException otherwise.
            val field2 = tableItem.input
            val profileField = field as? ProfileField
            when (tableItem) {
                is FieldViewModel -> {
                    // Handle FieldViewModel
                    if (field != null) {
                        val preferenceKey = field.getLabel()
                        if (preferenceKey != null) {
                            // The text is parsed as a number, so "12.5" is stored as 12.5, while
                            // blank or non-numeric text stores null.
                            val value = field2.value as String?
                            currentProfile.setPreferenceAndPrepareSync(
                                this.context.getCacheSettings(),
                                preferenceKey,
                                value?.toDoubleOrNull()
                            )
                        }
                    }
                }

                is SwitchViewModel -> {
                    // Handle SwitchViewModel
                    val preferenceField = tableItem.option.preferenceField
                    // The switch's loading value is what gets stored under its preference field.
                    val value = tableItem.loading.value
                    currentProfile.setPreferenceAndPrepareSync(
                        this.context.getCacheSettings(),
                        preferenceField,
                        value
                    )
                }

                else -> {
                    // Any profile field except these three stores the entered text unchanged under
                    // its own preference key and skips the handling below.
                    if (profileField != null && profileField !in listOf(
                            ProfileField.PICTURE,
                            ProfileField.VARIATION_LANGUAGE,
                            ProfileField.DATE_OF_BIRTH
                        )
                    ) {
                        val value = field2.value as String?
                        currentProfile.setPreferenceAndPrepareSync(
                            this.context.getCacheSettings(),
                            profileField.preferenceKey(),
                            value
                        )
                        return@forEach
                    }
                    // Here profileField is one of the three special fields or null, and null takes
                    // the else branch.
                    when (profileField) {
                        ProfileField.DATE_OF_BIRTH -> {
                            tableItem as? CellModel ?: return@forEach
                            // An unset date writes nothing, while a set date whose value is null
                            // stores null.
                            if (tableItem.isDateSet) {
                                val date = tableItem.date
                                val format = if (date != null) {
                                    // A fixed pattern, US locale and UTC keep the stored text
                                    // independent of the device's locale and time zone.
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    dateFormat.format(date)
                                } else {
                                    null
                                }
                                val cacheSettings = context.getCacheSettings()
                                currentProfile.setPreferenceAndPrepareSync(
                                    cacheSettings,
                                    profileField.preferenceKey(),
                                    format
                                )
                            }
                        }

                        ProfileField.PICTURE -> {
                            // Items that are not UserProfileItem are skipped for this field.
                            tableItem as? UserProfileItem ?: return@forEach
                            val avatarModel = tableItem.avatarModel
                            // With no newly picked uri and a current photo still present, neither
                            // branch runs and the picture preference is left as it is.
                            val uri = avatarModel.pickedUri.current() as Uri?
                            if (uri != null) {
                                val uriChanged = avatarModel.uriChanged
                                val appServices = this.context.binding.value
                                val uploadClient =
                                    UploadClient(
                                        (appServices as AppServices).appScope,
                                        appServices.apiClient
                                    )
                                // The upload finishes before this returns, so each changed picture
                                // is uploaded before later items are written.
                                val uploadResult = coroutineScope {
                                    uploadClient.uploadPicture(context, uri, uriChanged)
                                }
                                // The value stored is the result's "url" entry, and a null result
                                // or a missing url writes nothing for the picture.
                                val map = uploadResult as Map<*, *>?
                                val url =
                                    map?.let {
                                        MapConverter.lookup("url", it, true)
                                            .asType(String::class.java, true) as String?
                                    }
                                if (url != null) {
                                    val cacheSettings = context.getCacheSettings()

                                    currentProfile.setPreferenceAndPrepareSync(
                                        cacheSettings,
                                        profileField.preferenceKey(),
                                        url
                                    )
                                }
                            } else if (avatarModel.photoUri.current() == null) {
                                // The picture was removed, so the stored value is cleared
                                val cacheSettings = context.getCacheSettings()
                                currentProfile.setPreferenceAndPrepareSync(
                                    cacheSettings,
                                    profileField.preferenceKey(),
                                    ""
                                )
                            }
                        }

                        ProfileField.VARIATION_LANGUAGE -> {
                            // Nothing is stored for this field here
                        }

                        else -> {
                            // Reached only for items whose field is not a ProfileField. Their
                            // label serves as the preference key and the text is stored
                            // unconverted.
                            val preferenceKey = field?.getLabel()
                            if (preferenceKey != null) {
                                val value = field2.value as String?
                                currentProfile.setPreferenceAndPrepareSync(
                                    this.context.getCacheSettings(),
                                    preferenceKey,
                                    value
                                )
                            }
                        }
                    }
                }
            }
        }
        // Only store and sync the profile when something actually changed
        if (currentProfile.calculateChecksum() != checksum) {
            // Storing goes through the network state, once per call and after every changed item
            // is written.
            this.context.getNetworkState().storeProfile(currentProfile)
            if (syncEnabled) {
                // Refresh failures are swallowed because the profile has already been stored by
                // this point.
                runCatching { this.context.getScreen().refresh() }
            }
        }
    }
}
