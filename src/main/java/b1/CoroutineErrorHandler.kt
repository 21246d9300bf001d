package b1

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The application scope's exception handler (R8-merged, one kind per use; CoreApplication uses kind 1):
 * an uncaught failure in an app-scope coroutine is logged instead of crashing the process.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoreApplication", "Uncaught exception in application scope", exception)
    }
}
