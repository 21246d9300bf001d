/*
 * Continuation object for AppNavigator.openSurvey; it keeps the survey content, its source
 * ContextNode, the owner and a root view across suspension points.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import app.channels.ContextNode;
import app.inserts.forms.SurveyContent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenSurveyContinuation extends ContinuationImpl {
    public final AppNavigator outerState;
    public Object resultValue;
    public int labelBits;
    public SurveyContent contextHolder;
    public ContextNode sourceState;
    public AppNavigator owner;
    public View rootView;

    public OpenSurveyContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.outerState = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Saves the resumed value, sets the highest bit of labelBits, then calls openSurvey again
        // with nulls and this continuation as its last argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outerState.openSurvey(null, null, null, this);
    }
}
