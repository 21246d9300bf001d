package app.logout

import app.core2.AppServices
import app.egl.RoomDatabase
import preferences.PreferenceStore
import store.DataStore

// LogoutCleanupContinuation reads the cleanup's stores under other names; these hand each on to the
// object of the running version that holds it.

/** The access token store (AppServices.cacheStore): logout clears the token. */
internal val AppStartup.tokenStore: RoomDatabase
    get() = AppServices.from(context).cacheStore

/** The auth preferences with the token and its published state: the same token store. */
internal val AppStartup.authPrefs: RoomDatabase
    get() = tokenStore

/** The plugin preferences (the entry point URLs): the DataStore CoreApplication passes (colorLevel). */
internal val AppStartup.pluginPrefs: DataStore
    get() = colorLevel

/** The preferences the store keeps its values in. */
internal val RoomDatabase.prefs: PreferenceStore
    get() = sessionPreferences

internal val DataStore.prefs: PreferenceStore
    get() = prefsStore

/** The stored access token; null clears it. */
internal var RoomDatabase.token: String?
    get() = getToken()
    set(value) = setToken(value)

/** The observable the token is published to (accessToken), and its current value. */
internal val RoomDatabase.state: app.observable.BooleanObservable<String?>
    get() = accessToken

internal fun RoomDatabase.currentState(): String? = getToken()

/** The notifications manager's clear at logout: its one clearing call, the chat notifications. */
internal fun notifications.NotificationsManager.clear() = clearChatNotifications()

/**
 * The signed-in user's profile holder: AppStartup's 4th value, the ServiceMonitor with the database that
 * CoreApplication also hands to the services as networkMonitor (the contexts' current user).
 */
internal val AppStartup.userStore: messaging.ServiceMonitor
    get() = primaryBinding

/** Publishes the user (null at logout: no one signed in) to the profile's observers. */
internal fun messaging.ServiceMonitor.setUser(user: app.profile.ProfileStore?) = syncProfile(user)

/**
 * What runs last at logout: the app lock's PIN store (AppStartup's AppLockManager, kind 13 in CoreApplication).
 * GUESS: the lock set by the user who signs out is removed with the rest of the session (its PIN, failure count,
 * lock date and salt), so the next user does not find it.
 */
internal val AppStartup.logoutHandler: app.ui.binding.AppLockManager
    get() = appLockManager

internal fun app.ui.binding.AppLockManager.onLogout(@Suppress("UNUSED_PARAMETER") context: android.content.Context) = clearPin()

/**
 * GUESS: AppStartup's 8th value, the second ServiceMonitor (CoreApplication's preferences-only one, the services'
 * wakeUpScheduler): the first commit typed it as the same class as userStore, so logout stops it the same way,
 * by dropping the profile it holds.
 */
internal val AppStartup.scheduler: messaging.ServiceMonitor
    get() = secondaryBinding

internal fun messaging.ServiceMonitor.stopAll() = syncProfile(null)

/**
 * GUESS: AppStartup's two FileStores (the first commit typed both as one class): the one on the preference store
 * (the services' fileCache) is the logout cache, the one on the app context the inbox store. Clearing either
 * forgets its cached value and deletes its file where it has one.
 */
internal val AppStartup.logoutCache: binding.FileStore
    get() = primaryListener

internal val AppStartup.inboxStore: binding.FileStore
    get() = secondaryListener

internal fun binding.FileStore.clearAll() {
    cachedValue = null
    file?.delete()
}

internal fun binding.FileStore.clearInbox() = clearAll()
