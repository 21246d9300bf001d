/*
 * Carries the suspended state of AppViewModel.logout. On resumption, invokeSuspend stores the
 * result and ORs the sign bit into flags. It then calls logout on outer again, passing itself as
 * the continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public int label;
    public AppViewModel viewModel;

    public LogoutContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object x = this.outer.logout(this);
        return x;
    }
}
