/*
 * Wraps the Kotlin function channelSyncCoroutine as a suspend block bound to one
 * MagazineBoundaryCallback, overriding SuspendCallBlock's copy and call hooks.
 */
package app.magazine.paging;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The block MagazineBoundaryCallback launches at the end of the list: runs channelSyncCoroutine (ChannelSyncCoroutine.kt).
 */
public final class ChannelSyncCoroutine extends SuspendCallBlock {
    public final MagazineBoundaryCallback callback;

    public ChannelSyncCoroutine(MagazineBoundaryCallback callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // Only the completion changes between copies; the same callback is kept.
        return new ChannelSyncCoroutine(callback, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // The return value may be the coroutine-suspended marker, since a suspend function called
        // this way returns it while waiting.
        return ChannelSyncCoroutineKt.channelSyncCoroutine(callback, continuation);
    }
}
