package app.auth2

import app.core.AppController

/**
 * TokenRefreshSuspend's `appController.configuration().client.id`: the magazine the token request
 * names, here the identifier of the magazine configuration AppController stores (the sign-in
 * exchange sends the magazine the redirect named; a refresh sends the stored one).
 */
internal fun AppController.configuration(): RefreshClientConfig =
    RefreshClientConfig(getPreferencesOrDefault().magazineConfiguration?.identifier)

internal class RefreshClientConfig(magazine: String?) {
    @JvmField val client = Client(magazine)

    class Client(@JvmField val id: String?)
}
