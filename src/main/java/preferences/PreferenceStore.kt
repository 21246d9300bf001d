package preferences

import android.content.SharedPreferences

/**
 * The app's preference store (auth token, app-lock PIN key and lock state, settings), opened once by
 * CoreApplication; callers read the one SharedPreferences under three names (preferences: the PreferencesHolder field).
 */
class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) : storage.PreferencesHolder(sharedPreferences) {
    val prefs: SharedPreferences
        get() = sharedPreferences
}
