package app.messaging

import app.auth2.TokenApi
import app.auth2.exchangeToken
import app.auth2.refreshToken
import app.core.AppController
import app.egl.AuthSettings
import app.imageload.BrowserLauncher
import app.imageload.LoginUrlBuilder
import retrofit2.Retrofit

/**
 * The sign-in client CoreApplication builds (A6.ApiClient there): exchanges the browser sign-in's
 * code for tokens and refreshes them against the auth server's token endpoint, storing them in
 * the auth preferences (database); when a refresh fails it opens the login page again.
 */
class AuthRepository(
    @JvmField val loginUrlBuilder: LoginUrlBuilder,
    @JvmField val database: AuthSettings,
    @JvmField val appController: AppController,
    private val retrofitBuilder: Retrofit.Builder,
) : app.imageload.AuthRepository {

    /** The token endpoint, on the configured auth server. */
    fun tokenApi(): TokenApi =
        retrofitBuilder.baseUrl(appController.getSettings().auth.baseUrl!!).build().create(TokenApi::class.java)

    /** Opens the login page (the given url, else the configured one) through the running activity. */
    fun reauthenticate(url: String?) {
        loginUrlBuilder.httpBuilder.activityAction.postValue(BrowserLauncher(url, loginUrlBuilder, false, null))
    }

    /** Refreshes the access token with the stored refresh token; see refreshToken for the result. */
    override suspend fun refreshSession(fallbackToLogin: Boolean): Any? {
        val stored = database.sessionPreferences.preferences.getString("refreshToken", null)
        return refreshToken(this, stored, fallbackToLogin)
    }

    /** Exchanges the sign-in redirect's (code, client) pair for tokens. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun submitAuthCode(code: kotlin.Pair<*, *>): Any? =
        exchangeToken(this, code as kotlin.Pair<String?, String?>)
}
