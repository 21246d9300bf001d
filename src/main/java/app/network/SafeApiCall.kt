package app.network

import kotlinx.coroutines.CancellationException

/**
 * Runs one API request and gives its result, or null when the request fails (network, HTTP or parse
 * error), so the repositories can skip what they could not load ("?: return", "?: continue").
 * Cancellation is not a failure: it is thrown on, so a cancelled sync stops.
 */
suspend fun <T> safeApiCall(block: suspend () -> T?): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
