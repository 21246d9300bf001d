/*
 * Navigation-bar style for quizzes. The bar takes the header background colour, and its text style
 * pairs the header body font with the header text colour. When the theme leaves these unset, the
 * background falls back to the alternative theme colour, and the header body font to the title
 * font at a default size of 17 points. Header text and icon colours both fall back to the light
 * text colour.
 */
package app.inserts.forms;

import fonts.FontSizeFactory;
import app.channels.ContextNode;
import app.navigation.BaseNavBarStyle;
import app.style.ColorLevel;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import kotlin.Pair;
import eb.C_2;
import eb.D_2;

import java.util.Map;

public final class QuizStyle extends BaseNavBarStyle {
    public final ColorLevel type = ColorLevel.QUIZ;

    public QuizStyle(ContextNode channelContext) {
        super(channelContext);
    }

    @Override
    public final int getBarColor() {
        return getColor(ThemeColorKey.HEADER_BACKGROUND_COLOR);
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.type;
    }

    @Override
    public final Map getDefaultColors() {
        return C_2.e0(new Pair(ThemeColorKey.HEADER_BACKGROUND_COLOR, ThemeColorKey.ALTERNATIVE_THEME_COLOR), new Pair(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, ThemeColorKey.TITLE_FONT), new Pair(ThemeColorKey.HEADER_BACKGROUND_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR), new Pair(ThemeColorKey.ICON_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR));
    }

    @Override
    public final TextStyle getTextStyle() {
        return createTextStyle(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, ThemeColorKey.HEADER_BACKGROUND_TEXT_COLOR);
    }

    @Override
    public final Map getDefaultFonts() {
        return D_2.a0(new Pair(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, FontSizeFactory.of(17.0f)));
    }
}
