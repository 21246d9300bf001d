/*
 * Wraps the Kotlin function channelListCoroutine as a suspend block tied to one
 * MagazineBoundaryCallback; copy and call are the two hooks it overrides from SuspendCallBlock.
 */
package app.magazine.paging;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The block MagazineBoundaryCallback launches when the list runs out of items: runs channelListCoroutine (ChannelListCoroutine.kt).
 */
public final class ChannelListCoroutine extends SuspendCallBlock {
    public final MagazineBoundaryCallback callback;

    public ChannelListCoroutine(MagazineBoundaryCallback callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // The callback carries over unchanged, so every copy works on the same boundary callback.
        return new ChannelListCoroutine(callback, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // Hands back whatever channelListCoroutine returns, which can be the suspended marker
        // rather than a finished result.
        return ChannelListCoroutineKt.channelListCoroutine(callback, continuation);
    }
}
