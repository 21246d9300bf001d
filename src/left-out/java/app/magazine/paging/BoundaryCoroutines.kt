package app.magazine.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks MagazineBoundaryCallback launches (as Function2 blocks, the Java form of a
 * suspend lambda): each runs its suspend function of the same name for the callback.
 */
class ChannelListCoroutine(
    private val callback: MagazineBoundaryCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { callback.channelListCoroutine() }).startCoroutineUninterceptedOrReturn(continuation)
}

class ChannelSyncCoroutine(
    private val callback: MagazineBoundaryCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { callback.channelSyncCoroutine() }).startCoroutineUninterceptedOrReturn(continuation)
}
