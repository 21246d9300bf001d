package app.content.style;

import eb.C_2;

import java.util.Map;

import app.style.ColorLevel;
import app.style.ThemeColorKey;

import tb.k;

import app.channels.ContextNode;

import fonts.FontSizeFactory;

/**
 * Cell style for bulletin rows. Body text is larger than in article rows and the date is uppercase
 * unless the theme says otherwise.
 */
public final class BulletinStyle extends BaseCellStyle {
    public final ColorLevel cellType = ColorLevel.ARTICLE_CELL;
    public final ColorLevel rowType = ColorLevel.BULLETIN;

    public BulletinStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    @Override
    public final ColorLevel getRowType() {
        return this.rowType;
    }

    @Override
    public final ColorLevel getCellType() {
        return this.cellType;
    }

    @Override
    public final boolean isUpperCaseDate() {
        Boolean bool = getBoolean(ThemeColorKey.UPPER_CASE_DATE);
        if (bool != null) {
            return bool.booleanValue();
        }
        // With no theme value, bulletin dates default to uppercase.
        return true;
    }

    @Override
    public final Map getTextStyles() {
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        pairs[0] = new kotlin.Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.ofSize(22.0F));
        pairs[1] = new kotlin.Pair(ThemeColorKey.DATE_FONT, FontSizeFactory.ofSize(11.0F));
        pairs[2] = new kotlin.Pair(ThemeColorKey.SOURCE_FONT, FontSizeFactory.ofSize(11.0F));
        pairs[3] = new kotlin.Pair(ThemeColorKey.META_FONT, FontSizeFactory.ofSize(13.0F));
        return C_2.e0(pairs);
    }

    @Override
    public final Map getColorStyles() {
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        ThemeColorKey titleFont = ThemeColorKey.TITLE_FONT;
        ThemeColorKey titleTextColor = ThemeColorKey.TITLE_TEXT_COLOR;
        pairs[0] = new kotlin.Pair(ThemeColorKey.DATE_FONT, titleFont);
        pairs[1] = new kotlin.Pair(ThemeColorKey.DATE_TEXT_COLOR, titleTextColor);
        pairs[2] = new kotlin.Pair(ThemeColorKey.SOURCE_FONT, titleFont);
        pairs[3] = new kotlin.Pair(ThemeColorKey.SOURCE_TEXT_COLOR, titleTextColor);
        pairs[4] = new kotlin.Pair(ThemeColorKey.META_TEXT_COLOR, titleTextColor);
        return C_2.e0(pairs);
    }

    /** isUpperCaseDate under the name the bulletin composable calls (BulletinComposeLambda). */
    public final boolean useUpperCaseDate() {
        return isUpperCaseDate();
    }

    /** The date's text style (date font and colour) under the name the bulletin composable calls. */
    public final app.style.TextStyle getDateStyle() {
        return getDateTextStyle();
    }

    /**
     * The bulletin card's icon colours as its composable reads them (getBulletinColors().tint, an ARGB int): the
     * safety and quote icons beside the title. Guess: they take the style's icon colour (ICON_COLOR), as the other
     * cell styles tint their icons; nothing else in the tree names a bulletin tint.
     */
    public final BulletinColors getBulletinColors() {
        return new BulletinColors(getColor(ThemeColorKey.ICON_COLOR));
    }

    /** The bulletin card's icon colours (tint, an ARGB int). */
    public static final class BulletinColors {
        public final int tint;

        public BulletinColors(int tint) {
            this.tint = tint;
        }
    }
}
