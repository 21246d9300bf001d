package app.logout

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the request for [url]; failures are ignored and the language preferences are saved afterwards.
 */
class StringRequestContinuation(private val client: f6.ApiClient, private val url: String) {
    suspend fun run() {
        // This cast fails if the client's controller is not an AppController.
        val controller = client.controller as app.core.AppController
        try {
            val task = app.data.sync.RepositoryCallCoroutine(client, url, null, 5,)
            // Any failure of the request is ignored.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                com.bumptech.glide.d_2.J(continuation, task)
            }
        } catch (th: Throwable) {
        }
        // Runs whether or not the request succeeded.
        controller.saveLanguagePreferences()
    }
}
