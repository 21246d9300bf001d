package app.auth2

import app.conditions.ConditionKeys
import app.core.AppController
import app.messaging.AuthRepository
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody

/**
 * Token-refresh coroutine implementation.
 *
 * Calls the token endpoint with a refresh_token grant, then stores the
 * new access token / refresh token / expiration. When no new token is
 * obtained or the request fails, calls [AuthRepository.reauthenticate]
 * and reports success if [allowRetry] is true, otherwise reports failure.
 */
internal suspend fun refreshToken(repository: AuthRepository, refreshToken: String?, allowRetry: Boolean): Boolean {
    try {
        val api = repository.tokenApi()
        val appController: AppController = repository.appController
        // The configured client id is sent as the magazine of the refresh request.
        val deviceId = appController.configuration().client.id

        val tokenData = api.requestToken(
            TokenRequestBody(
                grantType = "refresh_token",
                redirectUrl = "sampleapp://deeplink.example",
                magazine = deviceId,
                refreshToken = refreshToken
            )
        )

        // This succeeds only when the response holds a token. A null response or a missing token
        // falls through to the retry handling below.
        if (tokenData != null) {
            val newToken = ConditionKeys.find("token", tokenData, true)
                .value(String::class.java, true) as String?
            if (newToken != null) {
                val room = repository.database
                val sessionManager = room.sessionPreferences
                room.setToken(newToken)
                val newRefreshToken = ConditionKeys.find("refreshToken", tokenData, true)
                    .value(String::class.java, false) as String?
                if (newRefreshToken != null) {
                    // Each value is written in its own asynchronous edit. A missing refresh token
                    // or expiration keeps the stored one.
                    sessionManager.preferences.edit().apply {
                        putString("refreshToken", newRefreshToken)
                        apply()
                    }
                }

                val tokenExpiration = ConditionKeys.find("tokenExpiration", tokenData, true)
                    .value(String::class.java, false) as String?
                if (tokenExpiration != null) {
                    sessionManager.preferences.edit().apply {
                        putString("tokenExpiration", tokenExpiration)
                        apply()
                    }
                }

                return true
            }
        }

        // An empty result and a thrown exception end the same way. With allowRetry false this
        // reports failure. Otherwise it starts reauthentication and reports true, although no new
        // token was stored.
        if (!allowRetry) return false
        repository.reauthenticate(null)
        return true
    } catch (e: Throwable) {
        if (!allowRetry) return false
        repository.reauthenticate(null)
        return true
    }
}
