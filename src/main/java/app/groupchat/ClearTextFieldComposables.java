/*
 * Builds, once at class initialization, the composable lambda that wraps the shared kind-0
 * ComposeContentLambda, which draws the clear-text-field icon.
 */
package app.groupchat;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ClearTextFieldComposables {
   public static final ComposableLambda clearTextFieldLambda;

   static {
      ComposeContentLambda content = ComposeContentLambda.clearTextFieldInstance;
      clearTextFieldLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1164376936, false, content);
   }
}
