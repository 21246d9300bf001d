// The members CommentsViewModel reads under other names than the tree gives them, handed on.
package comments

import app.alerts.AlertParams
import app.article5.ProfileCollectionRepository
import app.channels.ContextNode
import app.comments2.CommentSyncRepository
import app.config2.ConfigResolver
import app.core.AppModule
import app.core2.AppServices
import app.core2.UiEventSender
import app.feature.ChannelConfig
import app.notifications.NotificationRepository
import app.profiles.ProfileRepository
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/** The application the node runs in (its services' application context), whose component is the AppServices. */
internal val ContextNode.application: CoreApplication
    get() = rootContext.appServices.context.applicationContext as CoreApplication

/** The services' module: what the comments screen reads of them (AppModule). */
internal val AppServices.module: AppModule
    get() = AppModule(this)

/** The app's view model, whose notificationRepository fetches the notifications of an article. */
internal val ContextNode.services: app.core2.AppViewModel
    get() = viewModel()

/** fetchByArticleId on the view model's lazily built notification repository. */
internal suspend fun Lazy<NotificationRepository>.fetchByArticleId(articleId: Long) =
    value.fetchByArticleId(articleId)

/**
 * The notification-center section of the config (getFeatureFlags: ChannelConfig over "notificationCenter",
 * off unless the config enables it), which decides whether the article's notifications are fetched.
 */
internal val ConfigResolver.remoteFeature: ChannelConfig
    get() = getFeatureFlags()

/** The UI event sender the alerts go through (getUiEventSender). */
internal val ContextNode.appController: UiEventSender
    get() = getUiEventSender()

/** showDialog without a listener, under the name the comments screen calls it. */
internal fun UiEventSender.showAlert(params: AlertParams) = showDialog(params)

/** Reloads the article's comments from the server (syncComments). */
internal suspend fun CommentSyncRepository.refresh() = syncComments()

/**
 * The collection the commenters' profiles are fetched into. Guess: the main profile collection
 * (getDefault, the people directory's), as comments belong to no channel-based collection.
 */
internal suspend fun ProfileCollectionRepository.get(): ProfileCollection = getDefault()

/** Fetches the profiles with these ids into the collection (fetchProfiles, arguments in its order). */
internal suspend fun ProfileRepository.updateCollection(ids: Set<String>, collection: ProfileCollection) =
    fetchProfiles(collection, ids)
