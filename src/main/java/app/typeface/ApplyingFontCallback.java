/*
 * Passes font-load outcomes to a TypefaceApplier: a reason code reapplies the typeface given at
 * construction, and a loaded typeface is applied as received.
 */
package app.typeface;

import app.ui.compose.ConversationTypeConverter;

import android.graphics.Typeface;

public final class ApplyingFontCallback extends ConversationTypeConverter
{
   public final Typeface typeface;
   public final TypefaceApplier applier;
   /**
    * Once true, both callbacks do nothing; nothing in this class sets it.
    */
   public boolean cancelled;

   public ApplyingFontCallback(TypefaceApplier applier, Typeface typeface)
   {
      this.applier = applier;
      this.typeface = typeface;
   }

   @Override
   public final void onIndexChanged(int reason) {
      if(!cancelled) {
         applier.apply(typeface);
      }
   }

   @Override
   public final void applyTypeface(Typeface typeface, boolean fake) {
      if(!cancelled) {
         applier.apply(typeface);
      }
   }
}
