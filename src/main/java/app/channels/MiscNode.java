/*
 * Card style resolver over an ArticleCell, built with two null arguments, whose style type is
 * always ColorLevel.MISC.
 */
package app.channels;

import app.style.CardStyleResolver;
import app.style.ColorLevel;

public final class MiscNode extends CardStyleResolver {
   public final ColorLevel kind = ColorLevel.MISC;

   public MiscNode(ArticleCell cell) {
      super(cell, null, null);
   }

   @Override
   public final ColorLevel getStyleType() {
      return this.kind;
   }
}
