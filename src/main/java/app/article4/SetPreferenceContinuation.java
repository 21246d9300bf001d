/*
 * Wraps setPreference as a suspend block over a ConsentOptionItem, a preference name and an on/off
 * flag. copy binds all three to a new completion, and call forwards them as item, preference,
 * flag, then the continuation.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of ConsentOptionItem's consent write without a consent key: runs setPreference (SetPreferenceContinuation.kt).
 */
public final class SetPreferenceContinuation extends SuspendCallBlock {
    public final app.ui.ConsentOptionItem item;
    public final String preference;
    public final boolean enabled;

    /**
     * The continuation is the second constructor argument, not the last, and copy passes it in
     * that same position.
     */
    public SetPreferenceContinuation(app.ui.ConsentOptionItem item, Continuation continuation, String preference, boolean enabled) {
        super(continuation);
        this.item = item;
        this.preference = preference;
        this.enabled = enabled;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new SetPreferenceContinuation(item, completion, preference, enabled);
    }

    @Override
    protected Object call(Continuation continuation) {
        return SetPreferenceContinuationKt.setPreference(item, preference, enabled, continuation);
    }
}
