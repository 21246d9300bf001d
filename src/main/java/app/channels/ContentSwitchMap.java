/*
 * Same mapping as CategorySwitchMap, ordinal 0 to case 1 and all others 0, used by
 * SocialArticleNode's layout choice.
 */
package app.channels;

import app.ui.support.GridLayoutType;

public abstract class ContentSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[GridLayoutType.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
