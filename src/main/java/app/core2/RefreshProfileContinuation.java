package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshProfileContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;

    public RefreshProfileContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so refreshProfile continues from saved state instead of
        // restarting.
        this.flags |= Integer.MIN_VALUE;
        Object x = this.outer.refreshProfile(null, false, this);
        return x;
    }
}
