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
