package app.navigation2

import androidx.lifecycle.LiveData
import app.core2.AppServices
import app.egl.RoomDatabase

/*
 * The "app state" NavigationViewModel watches: the signed-in user's access token in the token store
 * (AppServices.cacheStore). ContentFragment's observer (ContentHandler kind 0) reads each new value as a String and,
 * when one is there, asks refreshIfNeeded, which does nothing while getValue() is null.
 * Guess: the state is the token (a String LiveData, null when signed out), not the AppViewModel that
 * navigation.AppNavigatorBridges names appState; a new token is what lets the refresh retry failed work.
 */

/** The token store, as NavigationViewModel reads it. */
internal val AppServices.appState: RoomDatabase
    get() = cacheStore

/** The token as it changes (null after logout). */
internal val RoomDatabase.stateData: LiveData<String?>
    get() = accessToken

/** The current token, or null when none is stored. */
internal fun RoomDatabase.getValue(): String? = token
