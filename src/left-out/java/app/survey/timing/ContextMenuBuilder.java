/*
 * Collects menu entries as composable lambdas and draws them in insertion order inside one Compose
 * restart group. addContent wraps a slot and its click callback in a ContentLambda, then in a
 * ComposableLambda, and appends the result to the shared entries list. render walks that list and
 * hands each entry the colors and the composer. It then registers itself as the group's restart
 * scope, so a later recomposition replays it with the same colors.
 */
package app.survey.timing;

import compose.ComposerScopeHolder;
import androidx.compose.runtime.Composer;

import app.actions.ContentLambda;
import app.actions.MultiCaseLambda2;

import gestures.ContentSlot;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ContextMenuBuilder {
   public final snapshots.ContentList entries = new snapshots.ContentList();

   public static void addContent(ContextMenuBuilder builder, ContentSlot slot, kotlin.jvm.functions.Function0 onClick) {
      snapshots.ContentList entries = builder.entries;
      ContentLambda content = new ContentLambda(slot, onClick);
      entries.add(new ComposableLambda(content, 262103052, true));
   }

   public final void render(ContextMenuColors colors, Composer composer, int changed) {
      composer.startRestartGroup(1320309496);
      // Bit 2 means colors changed and bit 1 means unchanged; bit 16 means this changed and bit 8
      // means unchanged. Example: colors unchanged (2) and this unchanged (16) with bit 0 clear
      // gives dirty & 19 == 18, so the body is skipped.
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         composer.skipToGroupEnd();
      } else {
         snapshots.ContentList entries = this.entries;
         int size = entries.size();

         for (int index = 0; index < size; index++) {
            kotlin.jvm.functions.Function3 entry = (kotlin.jvm.functions.Function3)entries.get(index);
            // The mask 14 keeps only the colors' change bits (bits 1 to 3), and these are the only
            // bits forwarded to each entry.
            entry.invoke(colors, composer, dirty & 14);
         }
      }

      ComposerScopeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the caller's original changed value, not dirty, together
         // with this and colors.
         scope.updateScope = new MultiCaseLambda2(changed, 1, this, colors);
      }
   }
}
