/*
 * Wraps updateValues as a suspend block over a ConsentOptionItem, a consent key and a consent
 * flag. copy binds all three to a new completion, and call forwards them to
 * UpdateValuesContinuationKt.updateValues.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of ConsentOptionItem's consent write with a consent key: runs updateValues (UpdateValuesContinuation.kt).
 */
public final class UpdateValuesContinuation extends SuspendCallBlock {
    public final app.ui.ConsentOptionItem item;
    public final String key;
    public final boolean consent;

    /**
     * The continuation is the second constructor argument, and copy keeps it there.
     */
    public UpdateValuesContinuation(app.ui.ConsentOptionItem item, Continuation continuation, String key, boolean consent) {
        super(continuation);
        this.item = item;
        this.key = key;
        this.consent = consent;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new UpdateValuesContinuation(item, completion, key, consent);
    }

    @Override
    protected Object call(Continuation continuation) {
        // updateValues takes the consent flag before the key, the reverse of the constructor's
        // order.
        return UpdateValuesContinuationKt.updateValues(item, consent, key, continuation);
    }
}
