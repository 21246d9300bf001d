/*
 * Continuation object for AppNavigator.openArticleById; its fields keep a timestamp, a page key,
 * the owner and a source state while that method is suspended.
 */
package app.navigation2;
import navigation.AppNavigator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenArticleByIdContinuation extends ContinuationImpl {
    public final AppNavigator outerState;
    public long timestamp;
    public String pageKey;
    public AppNavigator owner;
    public Object sourceState;
    public Object resultValue;
    public int labelBits;
    public Object resultValue2;

    public OpenArticleByIdContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue2 = obj;
        // Stores the resumed value in resultValue2, sets the highest bit of labelBits and
        // re-enters openArticleById with 0L, nulls and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.openArticleById(0L, null, null, null, this);
    }
}
