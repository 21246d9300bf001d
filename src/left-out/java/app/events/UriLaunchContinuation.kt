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
