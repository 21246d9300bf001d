package app.dispatch

import analytics.SyncTask
import app.channels.RootNode
import app.core2.AppViewModel
import app.magazine.paging.getAppViewModel

/*
 * What ChannelSyncCoroutine (the notification-channel switches' save) reads from the table's root,
 * handed on to what holds each in this version, as SettingsListModel saves a changed profile.
 */

/** The queue a changed preference is recorded in for the next sync (the app view model's analytics, getCacheSettings). */
internal fun RootNode.session(): SyncTask = getCacheSettings()

/** Where the changed profile is saved (ServiceMonitor.save = syncProfile, as SettingsListModel saves it). */
internal fun RootNode.profileStorage(): messaging.ServiceMonitor = getNetworkState()

/** The app view model, which sends the queued preference changes. */
internal fun RootNode.syncManager(): AppViewModel = getAppViewModel()

/** Sends the queued preference changes now (AppViewModel.sendInboxUpdate, as SettingsListModel does after saving). */
internal suspend fun AppViewModel.syncSettings() = sendInboxUpdate()
