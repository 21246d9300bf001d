package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;

    public RefreshScheduleContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so refreshSchedule continues from where it suspended.
        this.flags |= Integer.MIN_VALUE;
        Object x = this.outer.refreshSchedule(this);
        return x;
    }
}
