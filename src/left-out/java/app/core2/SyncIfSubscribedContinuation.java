/*
 * Carries the suspended state of AppViewModel.syncIfSubscribed. On resumption, invokeSuspend
 * records the result and sets the sign bit of flags. It then calls the static method again with
 * outer and this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncIfSubscribedContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;

    public SyncIfSubscribedContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object x = AppViewModel.syncIfSubscribed(this.outer, this);
        return x;
    }
}
