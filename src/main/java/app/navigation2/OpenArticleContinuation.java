/*
 * Continuation object for AppNavigator.openArticle, keeping only the resumed value and the label.
 */
package app.navigation2;
import navigation.AppNavigator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenArticleContinuation extends ContinuationImpl {
    public final AppNavigator outerState;
    public Object resultValue;
    public int labelBits;

    public OpenArticleContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // After saving the resumed value and setting the highest bit of labelBits, openArticle is
        // called again with nulls and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.openArticle(null, null, null, this);
    }
}
