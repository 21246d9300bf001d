/*
 * Holds font sizes keyed by FontSize level, together with a static table of base sizes for each
 * text role. The constructor turns three floats into SMALL, NORMAL and LARGE entries. The static
 * table pairs seven ThemeColorKey roles with FontSizeFactory.sizesFor results. of(float) hands
 * construction to FontSizeFactory.
 */
package app.style;

import eb.C_2;

import java.util.Map;

import fonts.FontSizeFactory;

public final class FontSizes {
    public static final FontSizeFactory Companion = new FontSizeFactory();
    public static final Object DEFAULT_SIZES;
    public final Object sizes;

    static {
        ThemeColorKey themeColorKey = ThemeColorKey.TITLE_FONT;
        // Title uses 20, subtitle 18 and body 14, and the meta, source, date and author roles all
        // use 12.
        Map defaults = C_2.e0(new kotlin.Pair[]{new kotlin.Pair(themeColorKey, FontSizeFactory.sizesFor(20.0f)), new kotlin.Pair(ThemeColorKey.SUBTITLE_FONT, FontSizeFactory.sizesFor(18.0f)), new kotlin.Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.sizesFor(14.0f)), new kotlin.Pair(ThemeColorKey.META_FONT, FontSizeFactory.sizesFor(12.0f)), new kotlin.Pair(ThemeColorKey.SOURCE_FONT, FontSizeFactory.sizesFor(12.0f)), new kotlin.Pair(ThemeColorKey.DATE_FONT, FontSizeFactory.sizesFor(12.0f)), new kotlin.Pair(ThemeColorKey.AUTHOR_FONT, FontSizeFactory.sizesFor(12.0f))});
        DEFAULT_SIZES = defaults;
    }

    /** The sizes for one base size (the companion's of, FontSizeFactory.of), as BarLayoutItem calls it on the class. */
    public static FontSizes of(float size) {
        return FontSizeFactory.of(size);
    }

    public FontSizes(float small, float normal, float large) {
        FontSize smallSize = FontSize.SMALL;
        Float smallValue = Float.valueOf(small);
        FontSize normalSize = FontSize.NORMAL;
        Float normalValue = Float.valueOf(normal);
        FontSize largeSize = FontSize.LARGE;
        Float largeValue = Float.valueOf(large);
        // Each level is paired with its own argument, so (10, 12, 14) maps SMALL to 10, NORMAL to
        // 12 and LARGE to 14.
        this.sizes = C_2.e0(new kotlin.Pair[]{new kotlin.Pair(smallSize, smallValue), new kotlin.Pair(normalSize, normalValue), new kotlin.Pair(largeSize, largeValue)});
    }
}
