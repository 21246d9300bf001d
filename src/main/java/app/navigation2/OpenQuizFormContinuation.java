/*
 * Continuation object for AppNavigator.openQuiz; it keeps the quiz content, its source
 * ContextNode, the owner and a root view between suspensions.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import app.channels.ContextNode;
import app.inserts.forms.QuizContent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenQuizFormContinuation extends ContinuationImpl {
    public QuizContent contextHolder;
    public ContextNode sourceState;
    public AppNavigator owner;
    public View rootView;
    public final AppNavigator outerState;
    public Object resultValue;
    public int labelBits;

    public OpenQuizFormContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Saves the resumed value, sets the highest bit of labelBits, then re-enters openQuiz with
        // nulls and this continuation, so the quiz state comes from the fields above.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.openQuiz(null, null, null, this);
    }
}
