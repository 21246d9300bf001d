package imageload

import app.messaging.AuthRepository
import f6.ContentService

/**
 * The sign-in state CoreApplication builds from the sign-in client and the logout client
 * (ServiceBundle there; AppServices.downloadQueue, AppViewModel's authManager, MessengerHelper's
 * authentication client): signed in while an access token is stored.
 */
class DownloadQueue(
    @JvmField val apiClient: AuthRepository,
    @JvmField val contentService: ContentService,
) {
    /** The sign-in flow (AppViewModel.refreshProfile: restore, complete). */
    @JvmField
    val loginService = LoginService(apiClient)

    fun isLoggedIn(): Boolean = apiClient.database.token != null

    suspend fun logout(requiresLogoutRequest: Boolean) = contentService.logout(requiresLogoutRequest)

    class LoginService(private val client: AuthRepository) {
        /** Opens the login page (the given url, else the configured one). */
        fun restore(source: String?) = client.reauthenticate(source)

        /** Exchanges a sign-in result (code, client) for tokens. */
        suspend fun complete(result: Any?) {
            if (result is kotlin.Pair<*, *>) {
                @Suppress("UNCHECKED_CAST")
                app.auth2.exchangeToken(client, result as kotlin.Pair<String?, String?>)
            }
        }
    }
}
