package app.magazine.paging

import app.config2.ConfigResolver
import app.core2.AppViewModel
import app.feature.ChannelConfig
import app.notifications.NotificationRepository

/*
 * What the magazine's load (viewModelLoadCoroutine) reads, under the names it reads them by: it
 * fetches the user's notifications for the channel only while the notification center is enabled,
 * as the agenda's load (AgendaDataLoader) does.
 */

/** The notification-center section of the remote configuration (getFeatureFlags, disabled unless the config enables it). */
fun ConfigResolver.isRoot(): ChannelConfig = getFeatureFlags()

/** The app's notification repository (AppViewModel.notificationRepository), whose fetchByUserId the load calls. */
fun AppViewModel.getUserDataRepository(): NotificationRepository = notificationRepository.value
