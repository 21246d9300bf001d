/*
 * Runs after a wrong PIN: clears the entered PIN and then moves the status to locked or awaiting
 * input, depending on the lock timer.
 */
package applock

import kotlinx.coroutines.delay

class AuthFailedHandler(
    private val pinModel: PinViewModel
) {
    suspend fun handle() {
        val error = pinModel.mutableError
        error.value = PinAuthStatus.AUTH_FAILED
        // AUTH_FAILED stays set for one second before the PIN is cleared.
        delay(1000)
        pinModel.mutablePin.value = ""
        val timer = pinModel.lockTimer
        if (timer.isTempLocked()) {
            error.value = PinAuthStatus.LOCKED_PIN_INPUT
            pinModel.checkLockout()
        } else {
            error.value = PinAuthStatus.AWAIT_PIN_INPUT
        }
    }
}
