package app.dispatch

import androidx.lifecycle.viewModelScope
import analytics.SyncTask
import app.actions2.TopBarPage
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.events.TrackedViewModel
import app.ui.util.ViewUtils
import kotlinx.coroutines.launch

/**
 * SettingsFragment's model (DestinationFactory kind 17): the settings start page built from the
 * remote config's "main" settings section, its top bar page style and the destination's params.
 */
class SettingsController(
    @JvmField val session: ContextNode,
    @JvmField val params: Map<*, *>?
) : TrackedViewModel(session) {

    /** The top bar style: the page style of the params' "style" entry (TopBarPage kind 4). */
    @JvmField val formBuilder: TopBarPage = TopBarPage(
        session,
        params?.let { ConditionKeys.lookup("style", it, true).convert(Map::class.java, true) as Map<*, *>? },
        4
    )

    /**
     * The settings table (sections of modules); tapping a module navigates and sets its
     * navigated flag.
     */
    @JvmField val profile: SettingsItemAction = ViewUtils.buildSettingsPage(
        session.getChannelData().getSettingsSection("main") ?: emptyMap<String, Any?>(),
        session.rootContext
    )

    /** The same table under the name the setup step reads its title and navigated flag by. */
    @JvmField val state: SettingsItemAction = profile

    /**
     * Whether the page edits nothing in place. SettingsFragment refreshes a read-only page when it starts again
     * (back from a module screen) and an editable one when its view goes. Guess: the start page only lists
     * modules, whose screens do the editing, so it is read-only.
     */
    @JvmField val readOnly: Boolean = true

    /** The navigation this page leaves for its fragment, made once the fragment is started (SettingsViewModelInit). */
    @JvmField val destination: PendingDestination = PendingDestination()

    /**
     * One pending navigation (directions to a destination with its arguments): whoever asks for it sets pending,
     * and SettingsViewModelInit takes it, clears it and hands it to SettingsFragment.onNavDestinationChanged.
     */
    class PendingDestination {
        @JvmField val pending: androidx.databinding.ObservableField<androidx.navigation.NavDirections?> =
            androidx.databinding.ObservableField()
    }

    /**
     * After a module screen was opened from this page (navigated set by the table), reloads the
     * app data once, as the settings may have changed there.
     */
    fun refreshIfChanged() {
        if (profile.navigated) {
            profile.navigated = false
            viewModelScope.launch { reloadSettings() }
        }
    }

    /** Sends this screen's page view through the session's analytics runner. */
    suspend fun prepareSync(settings: SyncTask) {
        trackPageView(settings)
    }
}

/** The name SettingsViewModelInit (and the Java setup step) give SettingsFragment's model. */
typealias SettingsViewModel = SettingsController
