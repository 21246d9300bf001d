/*
 * Builds, once at class initialization, the composable lambda that wraps the shared
 * placeholder-text ComposeContentLambda instance.
 */
package app.groupchat;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MessengerComposables {
   public static final ComposableLambda messengerLambda;

   static {
      ComposeContentLambda content = ComposeContentLambda.messagingGroupInstance;
      messengerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-616223063, false, content);
   }
}
