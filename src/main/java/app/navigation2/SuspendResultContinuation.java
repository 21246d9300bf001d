/*
 * Continuation object for AppNavigator.handleUrl, with saved slots for a navigator, a value, a
 * View and a boolean. On resumption it calls handleUrl with null, null, false, null and itself.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppNavigator savedNavigator;
    public Object savedValue;
    public View savedView;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AppNavigator navigator;

    /**
     * Accepts any Continuation as its completion, whereas the sibling continuations here require a
     * ContinuationImpl.
     */
    public SuspendResultContinuation(AppNavigator contentNavigator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in result before handleUrl is re-entered with this object.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.handleUrl(null, null, false, null, this);
    }
}
