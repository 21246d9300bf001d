package com.renmetix.androidcore.content.plugin

import app.actions2.TopBarPage
import app.channels.ContextNode
import app.channels.RootNode
import app.channels.ScreenLoader
import app.conditions.ConditionKeys
import app.core2.AppServices
import app.navigation.NavigationBarConfig
import app.store.ConfigStore
import app.ui.binding.CollapsingPluginBinding
import imageload.DownloadQueue
import messaging.ServiceMonitor
import ui.plugin.PluginTab
import ui.plugin.PluginWebHolder

/*
 * The calls PluginFragment makes on its view model (PluginTab), its node and the app's services under other
 * names than the classes declare, each handing on to the declared member (new file).
 */

/**
 * Whether the tab's resume block has run (TrackedViewModel.isLoading, the flag the screens' loads are guarded
 * by): set on resume, cleared on pause, so each resume runs it once.
 */
internal var PluginTab.active: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/**
 * The style the tab's top bar is built from: a TopBarPage over the tab's node with the params' "style" map, of the
 * kind (4) the other screens' top bars take (DestinationFactory kind 20; kinds 0 to 3 hold a style type that
 * createTopBar can't take as its image style). Guess: the tab's helper (ListItemHelper, a CardStyleResolver) is no
 * TopBarPage, so the top bar gets its own page over the same style.
 */
internal val PluginTab.pluginConfig: TopBarPage
    get() = TopBarPage(
        context,
        sourceInfo?.let { ConditionKeys.lookup("style", it, true).convert(Map::class.java, true) as Map<*, *>? },
        4
    )

/** The tab's params map (sourceInfo). */
internal val PluginTab.parameters: Map<*, *>?
    get() = sourceInfo

/** The tab's own top-bar item, put before the configured ones: its refresh action (refreshAction). */
internal val PluginTab.leadingItem: Any?
    get() = refreshAction

/** The top bar's items (NavigationBarConfig.buttons). */
internal val NavigationBarConfig.items: List<Any?>
    @Suppress("UNCHECKED_CAST") get() = buttons as List<Any?>

/** The LiveData the screen's top bar is published to (TrackedViewModel.liveEvents). */
internal val PluginTab.headerFlow: androidx.lifecycle.MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST") get() = liveEvents as androidx.lifecycle.MutableLiveData<Any?>

/** The tab's node. */
internal val PluginTab.session: ContextNode
    get() = context

/** Whether the node is shown on its own (ContextNode.active): a plugin popup rather than a tab. */
internal val ContextNode.enabled: Boolean
    get() = active

/** The node's screen chrome (ContextNode.getChrome, the ScreenLoader). */
internal fun ContextNode.switcher(): ScreenLoader = getChrome()

/** Shows the screen as a popup (ScreenLoader.showAsPopup), as PluginTab's constructor does for an active node. */
internal fun ScreenLoader.turnOn() = showAsPopup()

/** Shows the screen as a tab (ScreenLoader.showAsTab). */
internal fun ScreenLoader.turnOff() = showAsTab()

/** The holder of the session's parsed configuration (AppServices.sessionHolder). */
internal val AppServices.engineSlot: ConfigStore
    get() = sessionHolder

/** The configuration last parsed (ConfigStore.getConfig), as LocalAuthenticationFragment reads it for its root. */
internal val ConfigStore.current: Any?
    get() = getConfig()

/** The account's token holder, whose isLoggedIn the condition evaluator asks (AppServices.authManager = downloadQueue). */
internal val AppServices.accountSession: DownloadQueue
    get() = downloadQueue

/** The user state the condition evaluator reads (AppServices.loginStateProvider = networkMonitor). */
internal val AppServices.services: ServiceMonitor
    get() = networkMonitor

/** The screen's content area (CollapsingNavBaseBinding.contentLayout). */
internal val CollapsingPluginBinding.contentView: android.view.View
    get() = contentLayout

/** The holder of the tab's web view (PluginTab.getHolder). */
internal fun PluginTab.pluginsModel(): PluginWebHolder = getHolder()

/** The tab's one-shot events (singleEvents; the refresh flag the web view shows). */
internal val PluginTab.events: androidx.lifecycle.LiveData<*>
    get() = singleEvents

/** The node's root, whose lazy services (RootNode.component) hold the app's context. */
internal fun ContextNode.scope(): RootNode = rootContext

/** A lazy's value (Lazy.value), as the screen reads the root's services. */
internal val <T> Lazy<T>.instance: T
    get() = value
