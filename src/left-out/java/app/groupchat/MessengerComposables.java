package app.groupchat;

public abstract class MessengerComposables {
   public static final i0.c_2 messengerLambda;

   static {
      ComposeContentLambda content = ComposeContentLambda.messagingGroupInstance;
      // Same wrapping for the group-name placeholder body, under its own key.
      messengerLambda = new i0.c_2(content, -616223063, false);
   }
}
