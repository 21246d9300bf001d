/*
 * Continuation object for NavigationViewModel.resolveParentContent, keeping an owner and a source
 * ContextNode while that method is suspended.
 */
package app.navigation2;

import app.channels.ContextNode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveParentContentContinuation extends ContinuationImpl {
    public Object owner;
    public ContextNode sourceState;
    public Object resultValue;
    public int labelBits;
    public final NavigationViewModel outerState;

    public ResolveParentContentContinuation(NavigationViewModel navigationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Saves the resumed value, sets the highest bit of labelBits and calls
        // resolveParentContent again with nulls and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.resolveParentContent(null, null, this);
    }
}
