/*
 * Resolves styles for the agenda header row: it reports the AGENDA_LIST_HEADER type, shows no
 * title unless SHOW_TITLE is set, and supplies default font sizes plus a key-to-key default for
 * the date font.
 */
package app.agenda;

import fonts.FontSizeFactory;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import app.style.Theme;
import app.style.ThemeColorKey;

import kotlin.Pair;

import collections.JsonObjects;
import collections.MapUtils;

import java.util.Map;

public final class AgendaListStyle extends CardStyleResolver {

    public final ColorLevel headerType;

    public AgendaListStyle(
            ContextNode context,
            Map overrides,
            Theme baseTheme
    ) {
        super(context, overrides, baseTheme);
        this.headerType = ColorLevel.AGENDA_LIST_HEADER;
    }

    @Override
    public final ColorLevel getStyleType() {
        return headerType;
    }

    @Override
    public final boolean isShowTitle() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_TITLE);
        return value != null ? value : false;
    }

    @Override
    public final Map getDefaultFonts() {
        return JsonObjects.mapOf(
                new Pair<>(
                        ThemeColorKey.TITLE_FONT,
                        FontSizeFactory.of(18.0f)
                ),
                new Pair<>(
                        ThemeColorKey.BODY_FONT,
                        FontSizeFactory.of(14.0f)
                )
        );
    }

    @Override
    public final Map getDefaultColors() {
        // Pairs DATE_FONT with TITLE_FONT, linking two keys rather than giving a value.
        return MapUtils.mapOf(
                new Pair<>(ThemeColorKey.DATE_FONT, ThemeColorKey.TITLE_FONT)
        );
    }
}
