/*
 * Supplies the bar's colors and its text style by looking up ThemeColorKey entries through the
 * getColor and resolveTextStyle methods it inherits from CardStyleResolver.
 */
package app.style;

import android.content.res.ColorStateList;

import java.util.Map;

import app.channels.ContextNode;

public abstract class BarTheme extends CardStyleResolver {
    public BarTheme(ContextNode contextNode, Map map, Theme theme) {
        super(contextNode, map, theme);
    }

    public int getBarColor() {
        return getColor(ThemeColorKey.BAR_COLOR);
    }

    public int getIconColor() {
        return getColor(ThemeColorKey.ICON_COLOR);
    }

    /**
     * A new state list is built on every call, so it reflects the two colors as they resolve at
     * that moment.
     */
    public final ColorStateList getIconColorStateList() {
        // Checked items use the icon color, unchecked items the unselected icon color.
        return new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{getColor(ThemeColorKey.ICON_COLOR), getColor(ThemeColorKey.UNSELECTED_ICON_COLOR)});
    }

    public TextStyle getTextStyle() {
        return resolveTextStyle(ThemeColorKey.FONT, ThemeColorKey.TEXT_COLOR);
    }
}
