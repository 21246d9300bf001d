package navigation

import app.channels.getCurrentProfile
import app.channels.ContextNode
import app.channels.RootNode
import app.config2.ConfigResolver
import app.core2.AppViewModel
import app.core2.UiEventSender
import app.egl.AppComponents
import app.events.ResultCallback
import app.livedata.update
import app.profile.ProfileStore
import com.renmetix.androidcore.CoreActivity

// AppNavigator reads the root node's services under the names of another version of the app; these
// hand each of its calls on to the member of the running version that holds the same thing.

/** The remote configuration (ConfigResolver): settings sections and the app preferences. */
internal fun RootNode.settingsCache(): ConfigResolver = channelData

/** A section of the settings scope by name, as ConfigResolver.getSettingsSection finds it. */
@Suppress("UNCHECKED_CAST")
internal fun ConfigResolver.section(name: String): Map<String, Any?>? = getSettingsSection(name) as Map<String, Any?>?

/** The configuration itself (the other version read it through a cache). */
internal fun ConfigResolver.get(): ConfigResolver = this

/** The app preferences map of the configuration. */
internal val ConfigResolver.preferences: Map<*, *>? get() = appPreferences

/** The UI event sender (dialogs, messages) the activity observes: AppServices.sessionStore. */
internal fun RootNode.uiEvents(): UiEventSender = appServices.sessionStore

/** App-wide state, whose loading flag the navigator raises: the AppViewModel. */
internal fun RootNode.appState(): AppViewModel = appServices.appViewModel

/** Reloads the app's data (channels and articles) when a navigation target is not stored yet: AppViewModel.refreshData. */
internal suspend fun AppViewModel.refresh() = refreshData()

/** Requests run with the running activity: AppComponents.activityAction. */
internal fun RootNode.activityActions(): ActivityActions = ActivityActions(appServices.remoteClient)

/** The activity-request slot; a block is handed on as the ResultCallback CoreActivity runs. */
internal class ActivityActions(private val components: AppComponents) {
    val actions: ActivityActions
        get() = this

    fun setValueSafely(block: (CoreActivity) -> Unit) {
        components.activityAction.update(ResultCallback { activity -> block(activity as CoreActivity) })
    }
}

/** The signed-in session the navigator asks for its user: the root node, whose current profile is the user. */
internal fun RootNode.session(): ContextNode = this

/** The signed-in user's profile (null when nobody is signed in): ContextNode.getCurrentProfile. */
internal fun ContextNode.currentUser(): ProfileStore? = getCurrentProfile()
