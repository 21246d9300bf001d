/*
 * Wide icon-style channel thumbnail with the same style and fallback types as
 * IconThumbSimpleLayout. Fixed flags make it prefer a full span, report a line count of 8 and
 * enable the shadow. The minimum width comes from the map with 300 as fallback. Its defaults are a
 * title font of size 20 and a background colour key paired with TEXT_BACKGROUND_COLOR.
 */
package app.layout.card;

import app.channels.ChannelContext;

import app.style.ColorLevel;
import app.style.FontSizes;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IconThumbWideLayout extends ChannelLayout {

    @NotNull
    public final ColorLevel iconThumbType = ColorLevel.CHANNEL_ICON_THUMB;

    @NotNull
    public final ColorLevel thumbType = ColorLevel.CHANNEL_THUMB;
    /**
     * These three constants feed the overrides below under different names: showTitle drives
     * isShadowEnabled, spanCount drives getLineCount and showBadge drives isPreferFullSpan.
     */
    public final boolean showTitle = true;
    public final int spanCount = 8;
    public final boolean showBadge = true;

    public IconThumbWideLayout(@NotNull ChannelContext channelContext, Map declaredLayout) {
        super(channelContext, declaredLayout);
        Intrinsics.checkNotNullParameter(channelContext, "context");
    }

    @Override
    @NotNull
    public final ColorLevel getStyleType() {
        return this.iconThumbType;
    }

    @Override
    @NotNull
    public final ColorLevel getFallbackType() {
        return this.thumbType;
    }

    @Override
    public final boolean isPreferFullSpan() {
        return this.showBadge;
    }

    @Override
    public final int getLineCount() {
        return this.spanCount;
    }

    @Override
    @NotNull
    public final Map getDefaultFonts() {
        ThemeColorKey key = ThemeColorKey.TITLE_FONT;
        FontSizes ofSize = FontSizeFactory.ofSize(20.0f);
        return MapsKt.mapOf(new Pair(key, ofSize));
    }

    @Override
    @NotNull
    public final Float getMinimumWidth() {
        Float f = getFloat(ThemeColorKey.MINIMUM_WIDTH);
        if (f != null) {
            return f;
        }
        // Unlike BoxLayout, the width is read from the map on every call rather than stored in a
        // field.
        return Float.valueOf(300.0f);
    }

    @Override
    public final boolean isShadowEnabled() {
        return this.showTitle;
    }

    @Override
    @NotNull
    public final Map getDefaultColors() {
        return MapsKt.mapOf(new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.TEXT_BACKGROUND_COLOR));
    }
}
