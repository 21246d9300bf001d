package app.editgroup;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * These keys are fixed group keys, and changing one resets any remembered state under that group.
 */
public abstract class ToolbarSingletons {
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda saveLambda;
    public static final ComposableLambda setGroupImageLambda;

    static {
        ComposableLambda composableLambda = new ComposableLambda(ActionLambda.backButton, 942770064, false);
        backButtonLambda = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(ActionLambda.save, 1606547738, false);
        saveLambda = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambda(ActionLambda.setGroupImage, -1164450353, false);
        setGroupImageLambda = composableLambda3;
    }
}
