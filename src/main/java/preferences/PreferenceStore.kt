package preferences

import android.content.SharedPreferences

/**
 * The app's preference store (auth token, app-lock PIN key and lock state, settings), opened once by
 * CoreApplication; callers read the one SharedPreferences under three names.
 */
class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) {
    val preferences: SharedPreferences
        get() = sharedPreferences

    val prefs: SharedPreferences
        get() = sharedPreferences
}
