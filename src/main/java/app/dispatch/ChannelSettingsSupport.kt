package app.dispatch

import androidx.lifecycle.MutableLiveData
import app.channels.RootNode
import app.feature.ChannelConfig
import app.settings.table.SettingsTable
import app.settings.table.TableSection
import kotlinx.coroutines.CoroutineScope

// loadChannelSettings (ChannelSettingsCoroutine.kt) reads the notification-channel settings table under
// other names; these hand each on to the table of the running version, PreferenceOptionsLoader.

/** The notification-channel settings table, under the name loadChannelSettings gives its receiver. */
typealias SurveyInsert = PreferenceOptionsLoader

/** The channels' notification config the table was built with (the root's feature flags, profileRepository). */
internal val PreferenceOptionsLoader.channelConfig: ChannelConfig
    get() = profileRepository

/** The sections the table publishes (SettingsTable.sectionsLiveData). */
@Suppress("UNCHECKED_CAST")
internal val PreferenceOptionsLoader.sectionsState: MutableLiveData<Any?>
    get() = sectionsLiveData as MutableLiveData<Any?>

/**
 * A section in the form loadChannelSettings builds it (named items, title, description, id and the
 * table as presenter): TableSection's full constructor with no footer, not collapsible, the id as its tag.
 */
internal fun TableSection(
    items: List<Any?>,
    title: String? = null,
    description: String? = null,
    id: String? = null,
    presenter: SettingsTable,
): TableSection = TableSection(items, title, description, null, presenter, false, id)

/**
 * The loading of the channel settings as PreferenceOptionsLoader launches it: a coroutine block built
 * from (table, root, null continuation) that runs loadChannelSettings on the table.
 */
class ChannelSettingsCoroutine(
    private val owner: PreferenceOptionsLoader,
    private val root: RootNode,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.loadChannelSettings(root)
}

/** Whether a saved change is synced at once: the flag the loader was built with (verbose). */
internal val PreferenceOptionsLoader.syncImmediately: Boolean
    get() = verbose

/** The UI event sender (dialogs) the activity observes: AppServices.sessionStore. */
internal fun RootNode.eventSender(): app.core2.UiEventSender = appServices.sessionStore
