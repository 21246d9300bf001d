package app.navigation2

import app.channels.ChannelSource
import app.channels.ContextNode
import app.channels.ProfileNode
import app.channels.RootNode
import app.conditions.InfoProperty
import app.config2.ConfigResolver
import app.config2.ConfigRule
import app.core2.AppServices
import app.core2.AppViewModel
import app.core2.UiEventSender
import app.feature.ConfigSection
import app.json.JsonCodec
import imageload.DownloadQueue
import messaging.ServiceMonitor
import java.util.WeakHashMap

/*
 * TabLayoutLoader's reads, under the names it uses, handed on to the members that hold them.
 */

/** The root's configuration (its resolver), whose "layout" section holds the tabs. */
internal val RootNode.layout: ConfigResolver
    get() = channelData

/** The configured value as a list of the given model (each JSON object decoded with the app's Moshi). */
internal fun <T> InfoProperty.decodeList(type: Class<T>): List<T> {
    val adapter = JsonCodec.get().adapter(type)
    return (getValue() as? List<*>).orEmpty().mapNotNull { it?.let(adapter::fromJsonValue) }
}

/** The registered channels of a node's configuration: its selectors, each a rule with the channel query it matches. */
internal val ContextNode.channelRegistry: ConfigResolver
    get() = channelData

internal fun ConfigResolver.find(key: String): ConfigRule? = findSelector(key)

/** The rule's channel query ("matches"), as ChannelSource takes it. */
@Suppress("UNCHECKED_CAST")
internal val ConfigRule.attributes: Map<String, Any>?
    get() = matches as Map<String, Any>?

/** The first channel a selector's query finds (ChannelSource.loadFirstChannel), below the parent. */
internal suspend fun ChannelSource.load() = loadFirstChannel()

/** The sign-in state (signed in while a token is stored), as the condition evaluator asks it. */
internal val AppServices.authState: DownloadQueue
    get() = downloadQueue

/** The saved person the tab conditions are evaluated against (RemoteConditionEvaluator's userRepository). */
internal val AppServices.userSession: ServiceMonitor
    get() = networkMonitor

/** The sender whose navigate events CoreActivity follows. */
internal val AppServices.navigator: UiEventSender
    get() = uiEventSender

/** Whether two tab contexts are the same node (ContextNode.isSameContext). */
internal fun ContextNode.matches(other: ContextNode): Boolean = isSameContext(other)

/**
 * The profile features of the root's configuration, as the STATUS and PEOPLE tabs ask them: [isEnabled] is the
 * profile collection feature's flag (off by default), [loadStatus] the signed-in person's own profile node.
 * Guess: a STATUS tab shows the signed-in person's profile, and is dropped while it is not stored yet.
 */
internal class ProfileFacade(private val root: RootNode) {
    val isEnabled: Boolean
        get() = root.channelData.getProfileCollectionFeature().isEnabled()

    suspend fun loadStatus(parent: ContextNode): ContextNode? {
        val uid = root.currentProfile?.uid ?: return null
        val profile = root.database.profileDao().findProfileByKey(uid) ?: return null
        return ProfileNode(profile, parent)
    }
}

internal val RootNode.profileFacade: ProfileFacade
    get() = ProfileFacade(this)

/** A feature section of the configuration ("config." + key), on unless the section sets "enabled" to false. */
internal class FeatureSection(data: Map<*, *>) : ConfigSection(data)

private fun RootNode.featureSection(key: String): FeatureSection =
    FeatureSection(channelData.resolve("config.$key").getAs(Map::class.java, true) as Map<*, *>? ?: emptyMap<String, Any?>())

/** The LOCATION tab's section. Guess: "config.location", like the other features' sections. */
internal val RootNode.locationSettings: FeatureSection
    get() = featureSection("location")

/** The AGENT tab's section. Guess: "config.agent", like the other features' sections. */
internal val RootNode.agentSettings: FeatureSection
    get() = featureSection("agent")

/**
 * Whether more than one bottom tab is shown (TabLayoutLoader sets it on the login state, the AppViewModel, with
 * each published tab list). Kept beside the view model, one per instance. Guess: nothing in the tree reads it yet.
 */
internal var AppViewModel.hasMultipleTabs: Boolean
    get() = synchronized(multipleTabs) { multipleTabs[this] ?: false }
    set(value) = synchronized(multipleTabs) { multipleTabs[this] = value }

private val multipleTabs = WeakHashMap<AppViewModel, Boolean>()
