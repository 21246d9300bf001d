package app.channels;

import app.style.CardStyleResolver;
import app.style.StyleType;

/**
 * Style resolver whose style type is always MISC.
 */
public final class MiscNode extends CardStyleResolver {
   public final StyleType kind = StyleType.MISC;

   public MiscNode(ArticleCell cell) {
      super(cell, null, null);
   }

   @Override
   public final StyleType getStyleType() {
      return this.kind;
   }
}
