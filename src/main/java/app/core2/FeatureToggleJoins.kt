package app.core2

import app.notifications.NotificationRepository

/*
 * What the start-up's feature task (featureToggleTask) runs on the app's view model, under the names it calls,
 * each handing on to the member that does it.
 */

/**
 * The queued analytics events (the user-preference events prepareUpdateSyncEvents queued) sent to the server:
 * sendInboxUpdate, which posts the stored events and deletes them. The settings' preference section calls the
 * same syncEvents right after queueing (UpdateSyncEventsTask). GUESS: the name; sendInboxUpdate is this version's
 * one sender of the queued events.
 */
suspend fun AppViewModel.syncEvents() = sendInboxUpdate()

/**
 * The app language saved to the signed-in user's profile when it changed (syncLanguage: it returns at once
 * without a profile store, i.e. when no user is signed in). GUESS: syncLanguage is the one sync of the first
 * commit's view model that the start-up otherwise never runs.
 */
suspend fun AppViewModel.syncIfSubscribed() = syncLanguage()

/**
 * The notification centre synced from the server (NotificationRepository.syncNotifications), which the feature
 * task runs only while the configuration enables the notification centre (getFeatureFlags), as the magazine's
 * load reads the same repository under the same gate (getUserDataRepository). The flag is the sync's forceRefresh.
 */
suspend fun NotificationRepository.setAppLock(forceRefresh: Boolean) = syncNotifications(forceRefresh)

/**
 * The app preferences brought up to date with the configuration (ConfigResolver.syncLanguage: the resolved
 * language saved to the preferences only when it changed; the one member of the resolver that writes the
 * preferences). GUESS: the name; nothing else on the resolver or its store refreshes preferences.
 */
fun app.config2.ConfigResolver.refreshPreferences() {
    syncLanguage()
}
