package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] (a screen's observe-and-load step, R8's suspend lambda such as ObserveViewModelCoroutine) once the
 * fragment is started, paused while the fragment is stopped and cancelled with it (Lifecycle.whenStarted): the new
 * personal conversation screen starts loading and hooks its views to the view model this way.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
suspend fun Fragment.collectWhileStarted(block: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
    lifecycle.whenStarted(block as suspend CoroutineScope.() -> Unit)
}
