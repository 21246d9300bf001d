/*
 * Runs RefreshLoginAction under appLockState and returns at once if it is already locked. Errors
 * are only logged, and finally unlocks in every case.
 */
package app.core2

import android.util.Log
import auth.login.RefreshLoginAction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

suspend fun AppViewModel.refreshTokenJob() {
    if (appLockState.isLocked) return
    appLockState.lock()
    try {
        val login = RefreshLoginAction(chatRepository.value, null)
        // runBlocking waits for the login block to finish before finally unlocks.
        runBlocking(EmptyCoroutineContext, login)
    } catch (e: Throwable) {
        Log.e("CoreAppModel", "Error refreshing token", e)
    } finally {
        appLockState.unlock(null)
    }
}
