package app.dispatch

import app.channels.RootNode
import app.core2.AppViewModel

/*
 * What ChannelSyncCoroutine (the notification-channel switches' save) reads from the table's root,
 * handed on to what holds each in this version, as SettingsListModel saves a changed profile
 * (session and syncManager are SettingsItemAliases').
 */

/** Where the changed profile is saved (ServiceMonitor.save = syncProfile, as SettingsListModel saves it). */
internal fun RootNode.profileStorage(): messaging.ServiceMonitor = networkState

/** Sends the queued preference changes now (AppViewModel.sendInboxUpdate, as SettingsListModel does after saving). */
internal suspend fun AppViewModel.syncSettings() = sendInboxUpdate()
