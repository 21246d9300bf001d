/*
 * Continuation object for AppNavigator.handleAppLink. It holds the navigator, the result slot, the
 * label and five saved slots, one of them a LinkedHashMap of params. On resumption it calls
 * handleAppLink with two nulls and itself.
 */
package app.navigation2;
import navigation.AppNavigator;

import java.util.LinkedHashMap;

public final class SuspendMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedReceiver;
    public Object savedArgument;
    public Object savedTarget;
    public Object savedValue;
    public LinkedHashMap savedParams;
    public Object result;
    public int label;
    public final AppNavigator navigator;

    public SuspendMapContinuation(AppNavigator contentNavigator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value first, so the re-entered handleAppLink can find it in result
        // on this object.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.handleAppLink(null, null, this);
    }
}
