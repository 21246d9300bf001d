package app.auth

/** AppViewModel's authManager is CoreApplication's ServiceBundle (imageload.DownloadQueue) (sign-in client + logout client). */
typealias AuthManager = imageload.DownloadQueue

/** MessengerHelper.createApiClient's authentication client is the same ServiceBundle. */
typealias AuthenticationClient = imageload.DownloadQueue
