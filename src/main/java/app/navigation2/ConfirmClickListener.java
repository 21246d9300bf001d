/*
 * Dialog click handler that opens the user profile for the stored view, passing TRUE. Kind 0 and
 * every other kind take the same path, and neither the dialog nor the clicked button index is
 * read.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.content.DialogInterface;
import android.view.View;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final AppNavigator owner;
   public final View view;

   public ConfirmClickListener(AppNavigator owner, View v, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.view = v;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            View view = this.view;
            Boolean open = Boolean.TRUE;
            owner.openUserProfile(view, open);
            return;
         }
         default: {
            View view = this.view;
            Boolean open = Boolean.TRUE;
            owner.openUserProfile(view, open);
            return;
         }
      }
   }
}
