/*
 * Tab-bar style that reports the TAB_BAR level and supplies tab-bar defaults. These are a title
 * font size table and key-to-key pairs that point the generic bar, icon, font and text-colour keys
 * at their tab-bar or title counterparts.
 */
package app.style;

import app.channels.RootNode;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class TabBarStyle extends BarTheme {
    public final ColorLevel type = ColorLevel.TAB_BAR;

    public TabBarStyle(RootNode rootNode) {
        super(rootNode, null, null);
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.type;
    }

    @Override
    public final Map getDefaultFonts() {
        ThemeColorKey themeColorKey = ThemeColorKey.TITLE_FONT;
        float baseSize = 10;
        int step = 4;
        // With base 10 and step 4, the three sizes passed are 6, 10 and 14.
        return MapsKt.mapOf(new Pair(themeColorKey, new FontSizes(baseSize - step, baseSize, step + baseSize)));
    }

    @Override
    public final Map getDefaultColors() {
        return MapsKt.mapOf(new Pair(ThemeColorKey.BAR_COLOR, ThemeColorKey.TAB_BAR_COLOR), new Pair(ThemeColorKey.ICON_COLOR, ThemeColorKey.TAB_BAR_ICON_COLOR), new Pair(ThemeColorKey.FONT, ThemeColorKey.TITLE_FONT), new Pair(ThemeColorKey.TEXT_COLOR, ThemeColorKey.TITLE_TEXT_COLOR));
    }
}
