/*
 * Coroutine body for a correct PIN: it sets the success status, waits half a second and then tells
 * the model's callback to stop loading.
 */
package applock

import kotlinx.coroutines.delay

class AuthSucceedHandler(
    private val pinModel: PinViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is discarded.
     */
    constructor(pinModel: PinViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(pinModel)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handle()
    suspend fun handle() {
        pinModel.mutableError.value = PinAuthStatus.AUTH_SUCCEED
        delay(500)
        pinModel.callback.setLoading(false)
    }
}
