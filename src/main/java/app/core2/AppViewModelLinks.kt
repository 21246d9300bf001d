package app.core2

import android.content.Context
import app.actions2.OnboardingWizard
import app.actions2.WizardStep
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.egl.AppComponents
import app.feature.ChannelConfig
import app.feature.PluginConfig
import app.feature.ProfileFinderConfig
import app.i18n.Localizer
import app.obvavex.ProfileFinderMode
import app.profiles.ProfileField
import app.profile.ProfileStore
import app.config.RemoteConditionEvaluator
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import events.postEvent
import imageload.DownloadQueue
import messaging.ServiceMonitor

/*
 * The names AppViewModel calls on the tree's own classes, each handing on to the member that does it
 * (the model's body was written against other names than the classes it is handed).
 */

/** Navigates CoreActivity to [destination] (its controller turns the UiEvent into a NavController navigate). */
fun UiEventSender.navigate(destination: Int) = components.controller.postEvent(UiEvent(destination, true))

/** The components whose controller carries the model's UI events. */
val UiEventSender.uiEvents: AppComponents get() = components

/** The LiveData the activity observes for UI events (controller). */
val AppComponents.events get() = controller

/** Opens a link the way a tapped link opens: the app's link routine on the current navigator and view. */
suspend fun UiEventSender.openLink(url: String) = runUiAction { navigator, view -> LinkHandlerRoutine()(navigator, view, url) }

/** The application's services (AppServices) — the model's "app graph". */
fun appGraph(context: Context): AppServices = context.components

val AppServices.navigator: UiEventSender get() = uiEventSender
val AppServices.authManager: DownloadQueue get() = downloadQueue
val AppServices.loginStateProvider: ServiceMonitor get() = networkMonitor

/** The localizer of the configuration the services publish (sessionHolder's parsed ConfigResolver). */
fun AppServices.localizer(): Localizer = (sessionHolder.getConfig() as ConfigResolver).createSettings()

/** The people-finder settings (features), the app-lock flag section (lockSettings), the settings map (settings). */
fun ConfigResolver.features(): ProfileFinderConfig = getObvaVexConfig()
fun ConfigResolver.lockSettings(): ChannelConfig = getFeatureFlags()
fun ConfigResolver.settings(): PluginConfig? = getLocaleSettings()
fun PluginConfig.properties(): Map<*, *>? = getMap()
/** The configured login page's URL (config "loginUrl"), null when none. */
val ConfigResolver.loginUrl: String? get() = resolve("config.loginUrl").getAs(String::class.java, true) as String?
/** The configuration's login attributes (config "attributes"), null when none. */
val ConfigResolver.attributes: Map<String, Any?>?
    @Suppress("UNCHECKED_CAST") get() = resolve("config.attributes").getAs(Map::class.java, true) as Map<String, Any?>?
/** The resolved app language (saved to the preferences when it changed). */
fun ConfigResolver.language(): String = syncLanguage()

fun ProfileField.key(): String = key

/** The people finder's collections: the channel's own one, the classic list, the modern root list. */
suspend fun ProfileFinderConfig.findCollection(database: CoreDatabase, channel: Channel) = loadChannelProfiles(database, channel)
fun ProfileFinderConfig.collectionsEnabled(): Boolean = isEnabled
fun ProfileFinderConfig.layout(): ProfileFinderMode = mode
fun ProfileFinderConfig.rootCollectionEnabled(): Boolean = isEnabled && mode == ProfileFinderMode.MODERN
fun ProfileFinderConfig.buildFilters(config: ConfigResolver, evaluator: RemoteConditionEvaluator, filters: List<Any?>?) =
    buildSearchFilters(config, evaluator, filters)

/** The wizard's session root and its configuration map. */
val OnboardingWizard.root get() = session
val OnboardingWizard.data get() = preferences

/** The wizard a step belongs to (WizardStep.flow) and its availability (its condition holds). */
var WizardStep.wizard: OnboardingWizard?
    get() = flow
    set(value) {
        flow = value
    }
fun WizardStep.isAvailable(): Boolean = checkCondition()

/** The condition evaluator of a context node's root. */
fun ContextNode.conditions(): RemoteConditionEvaluator = getConditions()

/** The app's stored preferences (AppController's, defaults when none are stored). */
fun app.core.AppController.preferences() = getPreferencesOrDefault()

/** Whether the notification permission was already asked for (AppPreferences.permissionAsked). */
val com.renmetix.androidcore.engine.preferences.AppPreferences.notificationPermissionAsked: Boolean get() = permissionAsked

/** The profile's checksum as the inbox update sends it. */
fun ProfileStore.getProfileChecksum(): String? = profileChecksum

/** The app's own link schemes (deep links "customerapp://..."): the primary hosts. */
val appSchemes: Array<String> get() = PRIMARY_HOSTS

/** The configuration a context node's root reads (ConfigResolver). */
fun ContextNode.config(): ConfigResolver = getChannelData()

/** A configuration section's map ("config." + key), null when absent. */
fun ConfigResolver.section(key: app.config2.SectionKey): Map<*, *>? = lookupSection(key).getAs(Map::class.java, true) as Map<*, *>?

/** A channel's content type (Channel.getContentType()). */
val Channel.contentType: app.content.ContentType get() = getContentType()
