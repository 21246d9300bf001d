package app.dispatch

import androidx.databinding.ObservableField
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.settings.table.TableItem

/** The row's text (TableItem.clicks holds it), under the name the module dispatch reads. */
internal val TableItem.title: ObservableField<*>
    get() = clicks

/** An ObservableField's current value. */
internal val ObservableField<*>.value: Any?
    get() = get()

/** The remote configuration the plugin factory reads the plugins from (ContextNode.getChannelData). */
internal fun ContextNode.getPluginServices(): ConfigResolver = getChannelData()

/** The stored article a settings module names by id (AppNavigator.findArticle), or null. */
internal suspend fun app.channels.RootNode.findArticle(id: String): app.channels.ArticleCell? =
    id.toLongOrNull()?.let { navigation.AppNavigator(this).findArticle(it, null) }

/** The stored channel a settings module names by id (AppNavigator.loadChannel), or null. */
internal suspend fun app.channels.RootNode.findChannel(id: String): app.channels.ChannelContext? =
    id.toLongOrNull()?.let { navigation.AppNavigator(this).loadChannel(it) }

/** The signed-in user's profile store (ContextNode.getCurrentProfile), or null. */
internal fun app.channels.RootNode.profileStore(): app.profile.ProfileStore? = currentProfile

/** The analytics/event sync task the profile's preference events go through (ContextNode.getCacheSettings). */
internal fun app.channels.RootNode.session(): analytics.SyncTask = cacheSettings

/** The app state that syncs the prepared events (the AppViewModel). */
internal fun app.channels.RootNode.syncManager(): app.core2.AppViewModel = appServices.appViewModel

/**
 * The top bar without the save button while a save runs (addFields with nothing added); a failed
 * save puts the button back with addFields(saveButton).
 */
internal fun ProfileEditViewModel.resetState() = addFields()

/** The UI event sender dialogs go through (ContextNode.getPreferences), as the save body calls it. */
internal fun ContextNode.uiEventSender(): app.core2.UiEventSender = getPreferences()

/** The event sender that hands out the running activity's root node (UiEventSender.awaitComponents), as the settings setup reads it. */
internal val app.core2.AppServices.rootLoader: app.core2.UiEventSender
    get() = sessionStore
