package app.debug;

/**
 * Holds a composable lambda built once, wrapping BackButtonComposable with a fixed key.
 */
public abstract class DebugComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-170002879, false, BackButtonComposable.INSTANCE);

    /** The same back-arrow lambda, under the name the debug top bar's icon button reads it by (ComposeContentLambda). */
    public static final androidx.compose.runtime.internal.ComposableLambda iconContent = composableLambda;
}
