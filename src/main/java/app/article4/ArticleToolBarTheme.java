/*
 * Tool-bar theme for articles. It reports TOOL_BAR as its own color level and DETAIL_MAGAZINE as
 * its parent. Its defaults send the generic bar and icon color keys to the tool-bar specific keys.
 */
package app.article4;

import java.util.Map;

import app.channels.ArticleCell;
import app.style.ColorLevel;
import app.style.BarTheme;
import app.style.ThemeColorKey;

public final class ArticleToolBarTheme extends BarTheme {


    /**
     * Fixed per instance and returned unchanged by getStyleType and getParentType.
     */
    public final ColorLevel toolbarStyle = ColorLevel.TOOL_BAR;
    public final ColorLevel detailStyle = ColorLevel.DETAIL_MAGAZINE;

    public ArticleToolBarTheme(ArticleCell context) {
        super(context, null, null);
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.toolbarStyle;
    }

    @Override
    public final Map getDefaultColors() {

        // Each pair maps a key the base theme asks for to the key it falls back to.
        return eb.C_2.e0(
                new kotlin.Pair[]{

                new kotlin.Pair(ThemeColorKey.BAR_COLOR, ThemeColorKey.TOOL_BAR_COLOR),
                new kotlin.Pair(ThemeColorKey.ICON_COLOR, ThemeColorKey.TOOL_BAR_ICON_COLOR)});
    }

    @Override
    public final ColorLevel getParentType() {
        return this.detailStyle;
    }
}
