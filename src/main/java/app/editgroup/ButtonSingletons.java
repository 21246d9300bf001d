/*
 * Wraps the alternate back icon and the edit icon from ActionLambda into ComposableLambda
 * instances once, at class initialization, each under its own fixed key with false as the tracking
 * flag.
 */
package app.editgroup;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonSingletons {
    public static final ComposableLambda backButtonAltLambda;
    public static final ComposableLambda editLambda;

    static {
        ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-484071524, false, ActionLambda.backButtonAlt);
        backButtonAltLambda = composableLambda;
        ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1381800110, false, ActionLambda.edit);
        editLambda = composableLambda2;
    }
}
