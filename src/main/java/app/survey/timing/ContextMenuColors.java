/*
 * Immutable set of five packed colour values for a context menu, compared by value. equals checks
 * the colours in declaration order through ColorOps.equalsColor and stops at the first mismatch.
 * hashCode folds the same five values in the same order with multiplier 31. toString writes every
 * field with its label, so all three methods must change together if a field is added.
 */
package app.survey.timing;

import app.actions.HashUtil;

import color.ColorOps;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ContextMenuColors) {
         ContextMenuColors colors = (ContextMenuColors)other;
         // Colours are compared through ColorOps.equalsColor rather than ==, and the order
         // background, text, icon, disabled text, disabled icon matches hashCode.
         if (!ColorOps.equalsColor(this.backgroundColor, colors.backgroundColor)) {
            return false;
         } else if (!ColorOps.equalsColor(this.textColor, colors.textColor)) {
            return false;
         } else if (!ColorOps.equalsColor(this.iconColor, colors.iconColor)) {
            return false;
         } else if (!ColorOps.equalsColor(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
         } else {
            return ColorOps.equalsColor(this.disabledIconColor, colors.disabledIconColor);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = ColorOps.SEED;
      // The chain starts from the background colour's hash times 31. Each combineHash call then
      // folds in one more colour.
      hash = Long.hashCode(this.backgroundColor) * 31;
      hash = HashUtil.combineHash(this.textColor, hash, 31);
      hash = HashUtil.combineHash(this.iconColor, hash, 31);
      hash = HashUtil.combineHash(this.disabledTextColor, hash, 31);
      // The last colour is added without a further multiply, which ends the chain.
      return Long.hashCode(this.disabledIconColor) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each call gets the label of the field after the one being written. That is why the last
      // colour is appended on its own with colorToString and no trailing label.
      HashUtil.appendField(this.backgroundColor, builder, ", textColor=");
      HashUtil.appendField(this.textColor, builder, ", iconColor=");
      HashUtil.appendField(this.iconColor, builder, ", disabledTextColor=");
      HashUtil.appendField(this.disabledTextColor, builder, ", disabledIconColor=");
      builder.append(ColorOps.colorToString(this.disabledIconColor));
      builder.append(')');
      return builder.toString();
   }
}
