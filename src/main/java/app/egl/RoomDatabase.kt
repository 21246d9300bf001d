package app.egl

import app.observable.BooleanObservable
import preferences.PreferenceStore

/** CoreApplication builds the token store as AuthSettings(authPrefs). */
typealias AuthSettings = RoomDatabase

/**
 * The signed-in user's access token (AppServices.cacheStore is typed under this name), kept in the auth preferences CoreApplication opens
 * (AppServices.cacheStore, AuthRepository.database, the logout client's token store): the API
 * clients' interceptors read it (getToken), the token exchange and refresh store a new one and
 * logout clears it (setToken(null)); accessToken publishes the current value to observers
 * (PluginBridge).
 */
class RoomDatabase(@JvmField val sessionPreferences: PreferenceStore) : AccessTokenRepository {

    @JvmField
    val accessToken = BooleanObservable<String?>(sessionPreferences.preferences.getString(TOKEN_KEY, null))

    override fun getToken(): String? = sessionPreferences.preferences.getString(TOKEN_KEY, null)

    fun setToken(token: String?) {
        sessionPreferences.preferences.edit().apply {
            // The key sits next to "refreshToken" and "tokenExpiration", which the token
            // exchange writes into the same preferences; null removes the stored token.
            if (token == null) remove(TOKEN_KEY) else putString(TOKEN_KEY, token)
            apply()
        }
        accessToken.postValue(token)
    }

    companion object {
        const val TOKEN_KEY = "token"
    }
}
