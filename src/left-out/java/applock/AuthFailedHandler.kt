package applock

import kotlinx.coroutines.delay

class AuthFailedHandler(
    private val pinModel: PinViewModel
) {
    suspend fun handle() {
        val error = pinModel.mutableError
        error.l(PinAuthStatus.AUTH_FAILED)
        // AUTH_FAILED stays visible for one second before the entry is cleared and the next state
        // is chosen.
        delay(1000)
        pinModel.mutablePin.l("")
        val timer = pinModel.lockTimer
        if (timer.isTempLocked()) {
            error.l(PinAuthStatus.LOCKED_PIN_INPUT)
            // The lock state is read after the delay, so a lock set by this attempt is shown.
            pinModel.onTempLocked()
        } else {
            error.l(PinAuthStatus.AWAIT_PIN_INPUT)
        }
    }
}
