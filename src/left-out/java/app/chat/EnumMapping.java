/*
 * Builds a static lookup table from EnumMessageContentType ordinals to switch case numbers.
 * Ordinals 0 to 3 map to 1 to 4, so 0 means no match. A NoSuchFieldError while filling any entry
 * leaves that slot at 0.
 */
package app.chat;

import app.content.EnumMessageContentType;
import support.EnumCompanion;

public abstract class EnumMapping {
   public static final int[] $SwitchMap$app$content$EnumMessageContentType;

   static {
      // Sized by values(), so any entries beyond the four filled below stay 0.
      int[] mapping = new int[EnumMessageContentType.values().length];
      try {
         EnumCompanion companion = EnumMessageContentType.companion;
         mapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         EnumCompanion companion = EnumMessageContentType.companion;
         mapping[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         EnumCompanion companion = EnumMessageContentType.companion;
         mapping[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         EnumCompanion companion = EnumMessageContentType.companion;
         mapping[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$app$content$EnumMessageContentType = mapping;
   }
}
