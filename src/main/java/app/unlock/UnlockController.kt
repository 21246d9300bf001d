package app.unlock

import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

/**
 * The app lock's gate as AppViewModel.awaitUnlock waits on it before taking a new lock (handleIntentJob: awaitUnlock,
 * then startAppLock): the model's app lock (startAppLock, the PIN/biometric screen of LocalAuthRoutine) marks itself
 * running here (begin/end), and awaitUnlocked returns once none runs. It only waits: it never ends a lock or resumes
 * the PIN screen's caller. GUESS: the model builds it with the database, which nothing here reads; the tree shows only
 * its two calls.
 */
class UnlockController(@Suppress("unused") private val database: CoreDatabase) {
    private val running = MutableStateFlow(0)

    fun begin() {
        running.value = running.value + 1
    }

    fun end() {
        running.value = maxOf(0, running.value - 1)
    }

    /** Lets an app lock launched just before (in the same scope) mark itself running first. */
    suspend fun prepare() = yield()

    /** Suspends while an app lock runs. */
    suspend fun awaitUnlocked() {
        running.first { it == 0 }
    }
}
