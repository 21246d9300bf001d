/*
 * Continuation object used while AppNavigator.openChannelById is suspended; the fields hold what
 * that method keeps across a suspension, such as the root view and a timestamp.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public final AppNavigator outerState;
    public Object resultValue;
    public int labelBits;
    public AppNavigator owner;
    public View rootView;
    public long timestamp;

    public LoadSuspendContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The highest bit of labelBits is set before re-entering openChannelById with 0L and null
        // and this object as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.openChannelById(0L, null, this);
    }
}
