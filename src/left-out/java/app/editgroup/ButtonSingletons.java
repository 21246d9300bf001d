package app.editgroup;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the shared composable wrappers for the alternate back button and the edit button.
 */
public abstract class ButtonSingletons {
    public static final ComposableLambda backButtonAltLambda;
    public static final ComposableLambda editLambda;

    static {
        ComposableLambda composableLambda = new ComposableLambda(ActionLambda.backButtonAlt, -484071524, false);
        backButtonAltLambda = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(ActionLambda.edit, -1381800110, false);
        editLambda = composableLambda2;
    }
}
