/*
 * Continuation object for AppNavigator.loadChannel. It holds the navigator, one saved navigator
 * slot, the result slot and the label, and when resumed it calls loadChannel with 0L and itself.
 */
package app.navigation2;
import navigation.AppNavigator;

public final class SuspendUnitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppNavigator savedNavigator;
    public Object result;
    public int label;
    public final AppNavigator navigator;

    public SuspendUnitContinuation(AppNavigator contentNavigator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result, so loadChannel can read it from this object when
        // re-entered.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.loadChannel(0L, this);
    }
}
