/*
 * Wraps the back, save and set-group-image icon bodies from ActionLambda into ComposableLambda
 * instances once at class initialization, each under its own fixed key with false as the tracking
 * flag. NameImageLambda uses backButtonLambda for its back control.
 */
package app.editgroup;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToolbarSingletons {
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda saveLambda;
    public static final ComposableLambda setGroupImageLambda;

    static {
        ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(942770064, false, ActionLambda.backButton);
        backButtonLambda = composableLambda;
        ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1606547738, false, ActionLambda.save);
        saveLambda = composableLambda2;
        ComposableLambda composableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1164450353, false, ActionLambda.setGroupImage);
        setGroupImageLambda = composableLambda3;
    }
}
