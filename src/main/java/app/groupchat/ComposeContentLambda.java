/*
 * Supplies two stateless composable bodies, chosen by kind and shared through the two static
 * instances. Kind 0 draws the circled close icon with a size modifier and a tint from
 * R.ContentColors.c. Any other kind shows the localized group-name placeholder text, looked up
 * through the context's components. Both skip their work when the changed bits report nothing new
 * and the composer may skip.
 */
package app.groupchat;

import R.A_2;
import R.n2_2;


import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import widgets.ThemeIcons;
import app.core2.ContextExtensionsKt;
import app.i18n.StringKey;
import app.style.IconType;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda implements Function2 {
   /**
    * Neither instance captures state, so every caller can reuse one instance per kind.
    * ClearTextFieldComposables and MessengerComposables wrap these two.
    */
   public static final ComposeContentLambda clearTextFieldInstance = new ComposeContentLambda(0);
   public static final ComposeContentLambda messagingGroupInstance = new ComposeContentLambda(1);
   public final int kind;

   public ComposeContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // nothing changed and the composer may skip this group
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // GUESS: X.g0_2.b (exists nowhere) is the 24 dp icon size.
            Modifier modifier = androidx.compose.foundation.layout.c_2.m(n0.o_2.a, 24);
            long tint = R.ContentColors.c(composer.consume(A_2.a));
            ThemeIcons.Icon(IconType.CLOSE_CIRCLED, "clear text field", modifier, tint, composer, 54, 0);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The string is looked up again on every composition that is not skipped.
            n2_2.b(ContextExtensionsKt.getComponents((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getComponent().getString(StringKey.MESSAGING_GROUP_NAME_PLACEHOLDER), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
