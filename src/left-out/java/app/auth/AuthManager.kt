package app.auth

/** AppViewModel's authManager is CoreApplication's ServiceBundle (sign-in client + logout client). */
typealias AuthManager = app.imageload.ServiceBundle

/** MessengerHelper.createApiClient's authentication client is the same ServiceBundle. */
typealias AuthenticationClient = app.imageload.ServiceBundle
