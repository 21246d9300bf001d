package app.chat

import app.channels.RootNode
import app.config2.ConfigResolver
import app.core.AppController
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core2.AppServices
import app.events.TrackedViewModel
import app.feature.PluginConfig

// What TableSectionProvider's table builders read of the root context, under the names they read it by.

/** The app's remote configuration (the root's channel data). */
internal fun RootNode.config(): ConfigResolver = channelData

/**
 * The configuration's general settings section (PluginConfig over SectionKey.GENERAL), where RefreshAppStateTask
 * also reads forceLocalAuthentication.
 */
internal fun ConfigResolver.settings(): PluginConfig = getLocaleSettings()

/** The settings section's map; null when the configuration has none. */
internal fun PluginConfig.asMap(): Map<*, *>? = getMap()

/** The sign-in state (AppViewModel.authManager, whose isLoggedIn the account table reads). */
internal fun RootNode.auth() = appServices.appViewModel.authManager

/** The app lock that holds the local PIN (AppViewModel.linkHandler, as RefreshAppStateTask reads hasPin). */
internal val AppServices.localAuth
    get() = appViewModel.linkHandler

/** The value a controller was built around (its primary): a root context's AppServices. */
internal val AppController.instance: Any?
    get() = app

/**
 * The status block's visibility (TrackedViewModel.lazyStatus, built by kind 10): StatusBinding shows the configured
 * blocked-content message while it holds true, and the block's dismiss button (onStatusAction) sets it false. It
 * follows the view model's state (getStateLiveData), which only the messenger writes: ConversationListViewModel's
 * updateActivityState and ConversationViewModel's updatePermission, true while the messenger's blockWhileDriving
 * holds it blocked (in a vehicle, or no activity permission), false otherwise.
 */
internal fun TrackedViewModel.refresh(): MutableLiveData<Boolean> =
    MediatorLiveData<Boolean>().apply { addSource(stateLiveData) { value = it as Boolean? } }
