/*
 * Builds one debug button row for the owner screen, choosing the action and label by variant: 0
 * wipes properties, 1 wipes the database, and any other value clears the WebView cache.
 */
package app.debug;

import app.gallery.tasks.DebugButtonItem;
import app.settings.table.TableItem;
import kotlin.jvm.functions.Function0;

public final class CacheWipeTaskProvider implements Function0 {
   public final int variant;
   public final DebugSettingsScreen owner;

   public CacheWipeTaskProvider(DebugSettingsScreen owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            TableItem item = new DebugButtonItem(DebugAction.WIPE_PROPERTIES, this.owner, null, 4);
            // The label is stored in the item's longClicks field, which ExportFieldsCoroutine also
            // reads as a screen title.
            item.longClicks.set("Wipe properties");
            return item;
         }
         case 1: {
            TableItem item = new DebugButtonItem(DebugAction.WIPE_DATABASE, this.owner, null, 4);
            item.longClicks.set("Wipe database");
            return item;
         }
         default: {
            TableItem item = new DebugButtonItem(DebugAction.CLEAR_WEBVIEW, this.owner, null, 4);
            item.longClicks.set("Clear WebView cache");
            return item;
         }
      }
   }
}
