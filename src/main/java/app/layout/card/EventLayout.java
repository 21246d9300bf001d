/*
 * Calendar-event variant of the channel thumbnail. It requires a ChannelContext and reports
 * EVENT_CHANNEL_THUMB as its style type, with CHANNEL_THUMB as the fallback. It replaces the
 * channel defaults with a title font of size 22 and colour pairs that tie the title, meta, date
 * and icon colours to LIGHT_TEXT_COLOR.
 */
package app.layout.card;

import app.channels.ChannelContext;

import app.style.ColorLevel;
import app.style.FontSizes;
import app.style.IconType;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventLayout extends ChannelLayout {

    @NotNull
    public final IconType iconType = IconType.CALENDAR;

    @NotNull
    public final ColorLevel eventThumbType = ColorLevel.EVENT_CHANNEL_THUMB;

    /**
     * Declares its own thumbType, which hides ChannelLayout's field of the same name;
     * getFallbackType returns this one.
     */
    @NotNull
    public final ColorLevel thumbType = ColorLevel.CHANNEL_THUMB;

    public EventLayout(@NotNull ChannelContext contextNode, @Nullable Map keyValueDataMap) {
        super(contextNode, keyValueDataMap);
        Intrinsics.checkNotNullParameter(contextNode, "context");
    }

    @Override
    @NotNull
    public ColorLevel getStyleType() {
        return this.eventThumbType;
    }

    @Override
    @NotNull
    public ColorLevel getFallbackType() {
        return this.thumbType;
    }

    @Override
    @NotNull
    public Map getDefaultFonts() {
        // Only TITLE_FONT is defined. ChannelLayout's BODY_FONT default is replaced, not merged.
        ThemeColorKey key = ThemeColorKey.TITLE_FONT;
        FontSizes ofSize = FontSizeFactory.ofSize(22.0f);
        return MapsKt.mapOf(new Pair(key, ofSize));
    }

    public int getIconColor() {
        // ICON_COLOR is paired with LIGHT_TEXT_COLOR in getDefaultColors below.
        return getColor(ThemeColorKey.ICON_COLOR);
    }

    @Override
    @NotNull
    public Map getDefaultColors() {
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.TITLE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.META_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.DATE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.ICON_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR)
        );
    }
}
