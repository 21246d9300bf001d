package applock

import kotlinx.coroutines.delay

class AuthSucceedHandler(
    private val pinModel: PinViewModel
) {
    suspend fun handle() {
        pinModel.mutableError.l(PinAuthStatus.AUTH_SUCCEED)
        // The success state is shown for half a second before the callback runs.
        delay(500)
        pinModel.callback.k(false)
    }
}
