package app.events

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the UriSuspendWork call on the IO dispatcher, so the caller suspends until it finishes.
 */
suspend fun uriLaunchContinuation(firstUri: Uri, secondUri: Uri, context: Context, flag: Boolean) {
    withContext(Dispatchers.IO) {
        UriSuspendWork(firstUri, secondUri, context, flag)()
    }
}

/**
 * The coroutine body MediaUtils.downloadFromUrl launches: the download link, its target uri, the
 * context and the auto-open flag, handed on to uriLaunchContinuation. The last constructor argument
 * is the completion Java passes (null when launched).
 */
class UriLaunchContinuation(
    private val firstUri: Uri,
    private val secondUri: Uri,
    private val context: Context,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        uriLaunchContinuation(firstUri, secondUri, context, flag)
    }
}
