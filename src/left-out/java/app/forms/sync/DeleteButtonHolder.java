/*
 * Exposes one composable lambda, created once when the class loads, that wraps the shared
 * DeleteButtonContent instance.
 */
package app.forms.sync;

public abstract class DeleteButtonHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda deleteButtonComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1536953699, false, DeleteButtonContent.instance);
}
