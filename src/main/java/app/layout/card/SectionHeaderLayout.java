/*
 * Style for section headers, using CHANNELS_SECTION_HEADER with SECTION_HEADER as fallback. Edge
 * padding is always omitted, and titles are upper-cased unless UPPER_CASE_TITLE is set to false.
 * The title is drawn in TITLE_FONT with the SECTION_TITLE_COLOR key instead of the usual title
 * colour.
 */
package app.layout.card;

import app.channels.ContextNode;

import app.style.ColorLevel;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SectionHeaderLayout extends CardStyleResolver {

    public final boolean showHeader;

    public SectionHeaderLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap, null);
        this.showHeader = true;
    }

    @Override
    @NotNull
    public final ColorLevel getStyleType() {
        return ColorLevel.CHANNELS_SECTION_HEADER;
    }

    @Override
    public final boolean isOmitEdgePadding() {
        return this.showHeader;
    }

    @Override
    @NotNull
    public final ColorLevel getFallbackType() {
        return ColorLevel.SECTION_HEADER;
    }

    @Override
    public final boolean isUpperCaseTitle() {
        // Only an explicit false turns upper case off.
        Boolean b = getBoolean2(ThemeColorKey.UPPER_CASE_TITLE);
        if (b != null) {
            return b;
        }
        return true;
    }

    @Override
    @NotNull
    public final Map getDefaultFonts() {
        // The title is smaller than the body: 12 against 14.
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.ofSize(12.0f)),
                new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.ofSize(14.0f))
        );
    }

    @Override
    public final TextStyle getTitleTextStyle() {
        return getTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.SECTION_TITLE_COLOR);
    }
}
