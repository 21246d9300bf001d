/*
 * Coroutine body that gets the logger from the model's repository and calls logout on it. The
 * continuation constructor argument is dropped.
 */
package applock

class ResetWaiter(
    private val pinModel: PinViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(pinModel: PinViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(pinModel)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reset()
    suspend fun reset() {
        val repository = pinModel.repository
        val logger = repository.logger()
        logger.logout()
    }
}
