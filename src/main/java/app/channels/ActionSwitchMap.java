/*
 * Maps each ArticleAction ordinal to a case number from 1 to 8 for switches over that enum;
 * ordinals not set here stay 0 and match no case.
 */
package app.channels;

import app.article2.ArticleAction;

public abstract class ActionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ArticleAction.values().length];
      try {
         mapping[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         // For example, the action with ordinal 7 reads as case 4.
         mapping[7] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[6] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[8] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[10] = 8;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
