/*
 * Picks a Typeface from a style map. Kind 0 reads the titleFont key and falls back to
 * DEFAULT_BOLD; any other kind reads bodyFont and falls back to DEFAULT. A named font is looked up
 * in the FontRegistry held by holder.target, so that target must be a FontRegistry.
 */
package app.theme2;

import android.graphics.Typeface;

import app.resources.FontRegistry;
import app.ui.binding.AppLockManager;
import app.conditions.ConditionKeys;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class TypefaceProvider implements Function0 {
   public final int kind;
   public final Map styles;
   public final AppLockManager holder;

   public TypefaceProvider(Map styles, AppLockManager holder, int kind) {
      this.kind = kind;
      this.styles = styles;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Typeface typeface;
      String fontName;
      switch(this.kind) {
      case 0:
         Map titleStyles = this.styles;
         Object titleTypeface = null;
         // A null style map skips the lookup and yields the fallback.
         if(titleStyles != null) {
            fontName = (String)ConditionKeys.key("titleFont", titleStyles, true).read(String.class, true);
         } else {
            fontName = null;
         }

         if(fontName != null) {
            typeface = (Typeface)((FontRegistry)this.holder.target).fonts.get(fontName);
            // A font name that the registry doesn't know also falls back: for example, titleFont
            // "X" with no "X" entry gives DEFAULT_BOLD.
            if(typeface == null) {
               typeface = Typeface.DEFAULT_BOLD;
            }

            titleTypeface = typeface;
         }

         // Covers the case where no name was read, so the result is DEFAULT_BOLD whenever
         // titleFont is absent.
         typeface = (Typeface)titleTypeface;
         if(typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
         }

         return typeface;
      default:
         Map bodyStyles = this.styles;
         Object bodyTypeface = null;
         if(bodyStyles != null) {
            fontName = (String)ConditionKeys.key("bodyFont", bodyStyles, true).read(String.class, true);
         } else {
            fontName = null;
         }

         if(fontName != null) {
            typeface = (Typeface)((FontRegistry)this.holder.target).fonts.get(fontName);
            if(typeface == null) {
               typeface = Typeface.DEFAULT;
            }

            bodyTypeface = typeface;
         }

         typeface = (Typeface)bodyTypeface;
         if(typeface == null) {
            typeface = Typeface.DEFAULT;
         }

         return typeface;
      }
   }
}
