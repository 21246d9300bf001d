/*
 * Carries the suspended state of AppViewModel.syncEvents. On resumption, invokeSuspend records the
 * result and sets the sign bit of flags. It then re-enters the static method with outer and
 * itself.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEventsContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;

    public SyncEventsContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object x = AppViewModel.syncEvents(this.outer, this);
        return x;
    }
}
