package f6

import app.core.AppController
import app.egl.AuthSettings
import app.imageload.LoginUrlBuilder
import app.logout.AppStartup
import app.logout.LogoutApi
import com.renmetix.androidcore.authentication.internal.logout.LogoutRequestBody
import retrofit2.Retrofit

/**
 * The logout client CoreApplication builds: tells the auth server that the user signs out (with
 * the stored access token) and then has the local session data cleared (AppStartup).
 */
class ContentService(
    private val retrofitBuilder: Retrofit.Builder,
    @JvmField val loginUrlBuilder: LoginUrlBuilder,
    @JvmField val tokenStore: AuthSettings,
    @JvmField val controller: AppController,
    @JvmField val cleanup: AppStartup,
) {
    /** The logout endpoint, on the configured auth server. */
    fun logoutApi(): LogoutApi =
        retrofitBuilder.baseUrl(controller.getSettings().auth.baseUrl!!).build().create(LogoutApi::class.java)

    /**
     * Sends the logout request when the profile asks for one and a token is stored (a failed
     * request doesn't stop the logout), then clears the stored token and the local session.
     */
    suspend fun logout(requiresLogoutRequest: Boolean) {
        val token = tokenStore.token
        if (requiresLogoutRequest && token != null) {
            try {
                logoutApi().logout(token, LogoutRequestBody("sampleapp://deeplink.example"))
            } catch (e: Throwable) {
            }
        }
        // Signed out from here on (the cleanup launched below clears the rest on IO, later).
        tokenStore.setToken(null)
        cleanup.clearWebCache()
    }
}

/** StringRequestContinuation's client is the logout client. */
typealias ApiClient = ContentService
