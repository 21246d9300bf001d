/*
 * Styles section headers at the SETTINGS_HEADER level, with an 18-point title and a 16-point body
 * font by default. The header text style is resolved once in the constructor from the body font
 * and the theme colour. The action style is the same object as the header style.
 */
package app.settings.table;

import java.util.Map;

import app.channels.RootNode;

import fonts.FontSizeFactory;

import app.style.CardStyleResolver;

import app.style.FontSizes;

import app.style.ColorLevel;

import app.style.TextStyle;

import app.style.Theme;

import app.style.ThemeColorKey;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHeaderStyle extends CardStyleResolver {
    public final ColorLevel styleType = ColorLevel.SETTINGS_HEADER;
    public final TextStyle headerTextStyle;

    public SettingsHeaderStyle(RootNode rootNode, Theme theme) {
        super(rootNode, null, theme);
        Intrinsics.checkNotNullParameter(rootNode, "context");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.headerTextStyle = resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.THEME_COLOR);
        // Shares the instance, so the action text and the header text always carry the same style.
        this.actionStyle = this.headerTextStyle;
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.styleType;
    }

    @Override
    public final Map getDefaultFonts() {
        Object fontSizesCompanion = FontSizes.Companion;
        // Unlike FormStyle's three-size FontSizes, each font here gets a single size through
        // FontSizeFactory.of.
        return eb.C_2.e0(new Pair[]{new Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.of(18.0f)), new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.of(16.0f))});
    }

    /** The section action's text style (SectionBinding2): the theme-coloured body font above. */
    public final TextStyle actionStyle;

    /** The section title's text style as SectionBinding2 reads it: the header text style. */
    public TextStyle getSecondaryTextStyle() {
        return this.headerTextStyle;
    }
}
