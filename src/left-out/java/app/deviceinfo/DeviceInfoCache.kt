package app.deviceinfo

import android.content.SharedPreferences

/**
 * The device-info response DeviceInfoUploader last stored, kept in shared preferences so that an
 * unchanged response (same md5) is not written again. Nothing in the tree builds the uploader, so
 * which preferences file holds it is the builder's choice.
 */
class DeviceInfoCache(private val preferences: SharedPreferences) {

    /** The stored response, null before the first upload. */
    fun getStoredHash(): String? = preferences.getString(KEY, null)

    fun storeHash(value: String) {
        preferences.edit().putString(KEY, value).apply()
    }

    companion object {
        /** Guess: the key name; nothing else reads it. */
        const val KEY = "deviceInfo"
    }
}
