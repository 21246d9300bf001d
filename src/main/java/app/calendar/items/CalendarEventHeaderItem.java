/*
 * Styles an event header card. It reports the EVENT_HEADER colour level and no fallback level, and
 * asks for a full span. By default it pairs its icon colour with the meta text colour and sets
 * font sizes of 26 for the title and 14 for the date and meta text.
 */
package app.calendar.items;

import java.util.Map;

import app.channels.ChannelContext;
import app.layout.card.EventLayout;

import kotlin.Pair;

import eb.C_2;
import eb.D_2;

import fonts.FontSizeFactory;

import app.style.ColorLevel;
import app.style.FontSizes;
import app.style.IconType;
import app.style.ThemeColorKey;

public final class CalendarEventHeaderItem extends EventLayout {
    public final IconType calendarIcon;
    public final ColorLevel headerType;
    public final IconType locationIcon;
    public final boolean showTitle;

    public CalendarEventHeaderItem(ChannelContext channelContext, Map map) {
        super(channelContext, map);
        this.calendarIcon = IconType.CALENDAR;
        this.locationIcon = IconType.LOCATION;
        this.showTitle = true;
        this.headerType = ColorLevel.EVENT_HEADER;
    }

    @Override
    public final ColorLevel getFallbackType() {
        return null;
    }

    @Override
    public final Map getDefaultColors() {
        ThemeColorKey themeColorKey = ThemeColorKey.META_TEXT_COLOR;
        // getIconColor reads ICON_COLOR, which this default map pairs with META_TEXT_COLOR.
        return D_2.a0(new Pair(ThemeColorKey.ICON_COLOR, themeColorKey));
    }

    @Override
    public final Map getDefaultFonts() {
        Object companion = FontSizes.Companion;
        FontSizes titleSize = FontSizeFactory.of(26.0f);
        FontSizes dateSize = FontSizeFactory.of(14.0f);
        // The title is the only large font; date and meta share size 14. Each size is made
        // separately through FontSizeFactory.of.
        return C_2.e0(new Pair[]{new Pair(ThemeColorKey.TITLE_FONT, titleSize), new Pair(ThemeColorKey.DATE_FONT, dateSize), new Pair(ThemeColorKey.META_FONT, FontSizeFactory.of(14.0f))});
    }

    @Override
    public final int getIconColor() {
        return getColor(ThemeColorKey.ICON_COLOR);
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.headerType;
    }

    @Override
    public final boolean isPreferFullSpan() {
        // This is always true, because showTitle is fixed to true in the constructor.
        return this.showTitle;
    }
}
