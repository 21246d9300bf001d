package app.debug;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The image reset once its dialog is confirmed (DialogClickListener variant 0), launched on the
 * global scope: StartupCoroutine's startup, which empties Glide's memory cache on Main and then its
 * disk cache on IO.
 */
public final class ResetConfirmedCoroutine extends SuspendCallBlock {
    public final DebugSettingsScreen owner;

    public ResetConfirmedCoroutine(DebugSettingsScreen owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new ResetConfirmedCoroutine(owner, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return StartupCoroutineKt.startup(owner, continuation);
    }
}
