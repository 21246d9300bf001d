/*
 * When called back with an activity, opens the stored uri either in a custom tab styled by
 * CustomTabsTheme or through a plain ACTION_VIEW intent.
 */
package app.navigation2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.events.ResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import app.browser.CustomTabsTheme;
import androidx.appcompat.app.AppCompatActivity;

public final class OpenUriCallback implements ResultCallback {
   /**
    * Holds the kind passed to the constructor, not a tab position.
    */
   public final int tabIndex;
   public final Uri uri;

   public OpenUriCallback(Uri uri2, int kind) {
      this.tabIndex = kind;
      this.uri = uri2;
   }

   // kind 0 opens the uri in a custom tab, other kinds hand it to any app that can view it
   @Override
   public final void onResult(AppCompatActivity activity) {
      switch (this.tabIndex) {
         case 0: {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsTheme.apply(builder, activity);
            CustomTabsIntent tabIntent = builder.build();
            Intent intent = (Intent) tabIntent.intent;
            intent.setData(this.uri);
            // The start animation options from the built CustomTabsIntent are passed as the
            // activity options bundle.
            activity.startActivity(intent, (Bundle) tabIntent.startAnimationBundle);
            return;
         }
         default: {
            Intent intent = new Intent("android.intent.action.VIEW", this.uri);

            // Any exception, for example ActivityNotFoundException when no app can view the uri,
            // is dropped, so the call then does nothing.
            try {
               activity.startActivity(intent);
            } catch (Exception e) {
            }
            return;
         }
      }
   }
}
