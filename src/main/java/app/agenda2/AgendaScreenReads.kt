@file:JvmName("AgendaScreenReads")

package app.agenda2

import androidx.lifecycle.LiveData
import analytics.SyncTask
import app.channels.ArticleCell
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.core2.AppViewModel
import app.feature.ChannelConfig

// What the agenda screen's setup (AgendaPagerSetup) and load (AgendaDataLoader) read of its view model
// (FeedSettings) and channel, under the names they read them by.

/**
 * Whether the load also fetches the user's notifications: while the screen is loading (isLoading,
 * cleared when the agenda resumes), as the magazine's load gates the same fetch (viewModelLoadCoroutine).
 */
val FeedSettings.syncNotifications: Lazy<Boolean>
    get() = lazyOf(isLoading)

/** The notification-center section of the remote configuration (getFeatureFlags), whose isEnabled gates the fetch. */
val ConfigResolver.settings: ChannelConfig
    get() = getFeatureFlags()

/** The app-wide view model, which holds the notification repository (ContextNode.viewModel()). */
val ContextNode.contextNode: AppViewModel
    get() = viewModel()

/** The analytics sync the page view event goes through (getCacheSettings), as the magazine's load reads it (getSyncTask). */
val ContextNode.syncTask: SyncTask
    get() = getCacheSettings()

/** Sends the agenda's page view event (TrackedViewModel.trackPageView), as the magazine's load does (loadSync). */
suspend fun FeedSettings.runSync(sync: SyncTask) {
    trackPageView(sync)
}

/** Publishes the nav bar for the current page (emitState) before the pager is set up. */
fun FeedSettings.prepare() = emitState()

/** Whether the layout holds the detail pane's nav host (settings_nav_host_fragment): the wide (tablet) layout only. */
val FeedSettings.hasNavHost: Boolean
    get() = isWide

/**
 * The article picked in a page's list (actionState, which ArticleViewModel's click handler fills on
 * wide layouts), that the detail pane opens.
 */
@Suppress("UNCHECKED_CAST")
val FeedSettings.navEvents: LiveData<ArticleCell?>
    get() = actionState as LiveData<ArticleCell?>
