/*
 * Supplies the default styling for agenda entry rows, on top of BaseCellStyle. getDefaultFonts
 * gives each text role a fixed size. getDefaultColors links specific keys to broader ones, so
 * date, location, speaker and icon settings can share values with the general date and meta keys.
 */
package app.agenda;

import fonts.FontSizeFactory;

import app.channels.ContextNode;
import app.content.style.BaseCellStyle;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import kotlin.Pair;

import collections.JsonObjects;

import java.util.Map;

public final class  AgendaRowStyle extends BaseCellStyle {

    public AgendaRowStyle(
            ContextNode backend,
            Map defaults
    ) {
        super(backend, defaults);
    }

    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.AGENDA_ROW;
    }

    @Override
    public final Map getDefaultFonts() {
        return JsonObjects.mapOf(
                new Pair<>(
                        ThemeColorKey.TITLE_FONT,
                        FontSizeFactory.of(16.0f)
                ),
                new Pair<>(
                        ThemeColorKey.META_FONT,
                        FontSizeFactory.of(14.0f)
                ),
                new Pair<>(
                        ThemeColorKey.BODY_FONT,
                        FontSizeFactory.of(14.0f)
                ),
                new Pair<>(
                        ThemeColorKey.START_DATE_FONT,
                        FontSizeFactory.of(14.0f)
                ),
                new Pair<>(
                        ThemeColorKey.END_DATE_FONT,
                        FontSizeFactory.of(14.0f)
                ),
                new Pair<>(
                        ThemeColorKey.LOCATION_FONT,
                        FontSizeFactory.of(16.0f)
                ),
                new Pair<>(
                        ThemeColorKey.SPEAKER_FONT,
                        FontSizeFactory.of(16.0f)
                )
        );
    }

    @Override
    public final Map getDefaultColors() {
        return JsonObjects.mapOf(
             new Pair<ThemeColorKey,ThemeColorKey>(
                     ThemeColorKey.START_DATE_FONT, ThemeColorKey.DATE_FONT),
                new Pair<ThemeColorKey,ThemeColorKey>(ThemeColorKey.END_DATE_FONT, ThemeColorKey.DATE_FONT),
                new Pair<ThemeColorKey,ThemeColorKey>(
                     ThemeColorKey.START_DATE_TEXT_COLOR, ThemeColorKey.DATE_TEXT_COLOR),
                new Pair<ThemeColorKey,ThemeColorKey>(ThemeColorKey.END_DATE_TEXT_COLOR, ThemeColorKey.DATE_TEXT_COLOR),
                new Pair<ThemeColorKey,ThemeColorKey>(ThemeColorKey.LOCATION_TEXT_COLOR, ThemeColorKey.META_TEXT_COLOR),
                new Pair<ThemeColorKey,ThemeColorKey>(ThemeColorKey.SPEAKER_TEXT_COLOR, ThemeColorKey.META_TEXT_COLOR),
                new Pair<ThemeColorKey,ThemeColorKey>(ThemeColorKey.ICON_COLOR, ThemeColorKey.META_TEXT_COLOR)

        );
    }

}
