package app.auth2

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.conditions.ConditionKeys
import app.messaging.AuthRepository
import app.session.SessionPreferences
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody

/**
 * Token-exchange coroutine implementation.
 *
 * Sends the authorization code to the token endpoint and stores the returned
 * access token, refresh token, and expiration.
 *
 * Returns Unit after a response, null when there is no response, and the
 * log call's result when the request fails.
 */
internal suspend fun exchangeToken(repository: AuthRepository, credentials: Pair<String?, String?>): Any? {
    return try {
        val api = repository.tokenApi()
        val accessCode = credentials.first
        val magazine = credentials.second

        // A null response returns null before anything is stored.
        val tokenData = api.requestToken(
            TokenRequestBody(
                grantType = "authorization_code",
                authorizationCode = accessCode,
                redirectUrl = "sampleapp://deeplink.example",
                magazine = magazine
            )
        ) ?: return null

        // The refresh token and expiration are saved only when an access token is present. A
        // missing field leaves the value already stored untouched.
        val accessToken = ConditionKeys.find("token", tokenData, true)
            .value(String::class.java, true) as String?
        if (accessToken != null) {
            val room = repository.database
            val sessionManager: SessionPreferences = room.sessionPreferences
            room.setToken(accessToken)

            val refreshToken = ConditionKeys.find("refreshToken", tokenData, true)
                .value(String::class.java, false) as String?
            if (refreshToken != null) {
                // apply() writes asynchronously, and each value is committed in its own edit.
                sessionManager.preferences.edit().apply {
                    putString("refreshToken", refreshToken)
                    apply()
                }
            }

            val expiration = ConditionKeys.find("tokenExpiration", tokenData, true)
                .value(String::class.java, false) as String?
            if (expiration != null) {
                sessionManager.preferences.edit().apply {
                    putString("tokenExpiration", expiration)
                    apply()
                }
            }
        }
        Unit
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Other failures are swallowed here, and the function returns the Int from Log.e.
        Log.e("LoginClient", "Error getting token", e)
    }
}
