/*
 * Coroutine body that waits out the remaining time, recomputes the PIN screen status from the lock
 * timer and the first setup entry, and publishes it through FlowUtils.
 */
package applock

import kotlinx.coroutines.delay
import app.util.FlowUtils

class PinStateUpdater(
    private val pinModel: PinViewModel,
    private val timeoutMillis: Long,
    private val startTime: Long
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(timeoutMillis: Long, startTime: Long, pinModel: PinViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(pinModel, timeoutMillis, startTime)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()
    suspend fun update() {
        val timer = pinModel.lockTimer
        // For example, 3000 and 1000 give a 2000 ms pause. A zero or negative difference makes
        // delay return at once.
        delay(timeoutMillis - startTime)
        timer.isTempLockExpired()
        // Branch order matters: a missing stored PIN is checked before the temporary lock, so a
        // lock only shows once a PIN exists.
        val nextStatus = when {
            !timer.hasPin() && pinModel.pin2 == null -> PinAuthStatus.PIN_NOT_SET
            !timer.hasPin() -> PinAuthStatus.CONFIRM_SET_PIN
            timer.isTempLocked() -> PinAuthStatus.LOCKED_PIN_INPUT
            else -> PinAuthStatus.AWAIT_PIN_INPUT
        }
        FlowUtils.setValue(pinModel.mutableError, nextStatus)
    }
}
