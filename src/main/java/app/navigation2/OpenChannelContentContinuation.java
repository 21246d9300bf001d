/*
 * Continuation object for AppNavigator.openChannel; it keeps the owner, a source state, a
 * NavController and an extras map while that method is suspended.
 */
package app.navigation2;
import navigation.AppNavigator;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenChannelContentContinuation extends ContinuationImpl {
    public Object owner;
    public Object sourceState;
    public androidx.navigation.NavController navController;
    public Map extras;
    public final AppNavigator outerState;
    public int labelBits;
    public Object resultValue;
    public Object resultValue2;
    public int labelBits2;

    public OpenChannelContentContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue2 = obj;
        // The high bit is set on labelBits2, not labelBits, and the resumed value goes into
        // resultValue2 before openChannel is re-entered with nulls and this continuation.
        this.labelBits2 |= Integer.MIN_VALUE;
        return this.outerState.openChannel(null, null, null, this);
    }
}
