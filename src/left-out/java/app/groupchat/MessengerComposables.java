package app.groupchat;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MessengerComposables {
   public static final ComposableLambda messengerLambda;

   static {
      ComposeContentLambda content = ComposeContentLambda.messagingGroupInstance;
      // Same wrapping for the group-name placeholder body, under its own key.
      messengerLambda = new ComposableLambda(content, -616223063, false);
   }
}
