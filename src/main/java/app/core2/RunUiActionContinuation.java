package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class RunUiActionContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final UiEventSender outer;
    public SuspendLambda state;

    public RunUiActionContinuation(UiEventSender outer, Continuation cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object x = outer.runUiAction(null, this);
        return x;
    }
}
