/*
 * Holds the suspended state of AppViewModel.cancelAndRefresh. On resumption, invokeSuspend stores
 * the delivered result and ORs the sign bit into flags. It then re-enters that static method with
 * outer and this object.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelAndRefreshContinuation extends ContinuationImpl {
    public final AppViewModel outer;
    public Object result;
    public int flags;
    public Object state;

    public CancelAndRefreshContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object x = AppViewModel.cancelAndRefresh(this.outer, this);
        return x;
    }
}
