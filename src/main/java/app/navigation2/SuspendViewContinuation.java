/*
 * Continuation object for AppNavigator.openForm. Its saved slots hold a navigator, a View, a
 * Ref.ObjectRef and an int index. On resumption it calls openForm with 0, null and itself.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

public final class SuspendViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppNavigator savedNavigator;
    public View savedView;
    public kotlin.jvm.internal.Ref.ObjectRef savedRef;
    public int savedIndex;
    public Object result;
    public int label;
    public final AppNavigator navigator;

    public SuspendViewContinuation(AppNavigator contentNavigator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is written to result before openForm is re-entered, so it is available
        // through this object.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.openForm(0, null, this);
    }
}
