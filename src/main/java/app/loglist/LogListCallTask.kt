package app.loglist

import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Call

/**
 * Runs the log-list download call (BackgroundTaskRunner kind 4, on the IO dispatcher) and gives the
 * response body's bytes, as the certificate-transparency library's call await does; a response
 * that is not successful or has no body throws.
 */
class LogListCallTask(private val call: Call) {
    /** The form BackgroundTaskRunner builds it in (the continuation is the caller's own). */
    constructor(call: Call, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(call)

    fun run(): ByteArray =
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("Log list download failed: HTTP ${response.code}")
            response.body?.bytes() ?: throw IOException("Log list download returned no body")
        }
}
