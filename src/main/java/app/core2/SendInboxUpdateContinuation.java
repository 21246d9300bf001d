package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SendInboxUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;
    public List items;

    public SendInboxUpdateContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the pending items list stays in this continuation across
        // suspension.
        this.flags |= Integer.MIN_VALUE;
        Object x = this.outer.sendInboxUpdate(this);
        return x;
    }
}
