package app.groupchat;

public abstract class ClearTextFieldComposables {
   public static final i0.c_2 clearTextFieldLambda;

   static {
      ComposeContentLambda content = ComposeContentLambda.clearTextFieldInstance;
      // Wraps the clear-button body in a non-restartable composable lambda with a fixed key.
      clearTextFieldLambda = new i0.c_2(content, -1164376936, false);
   }
}
