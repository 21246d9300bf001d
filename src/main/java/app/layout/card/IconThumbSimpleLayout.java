/*
 * Icon-style channel thumbnail: its style type is CHANNEL_ICON_THUMB, falling back to
 * CHANNEL_THUMB. It has a single title font default of size 14, and article images are off unless
 * USE_ARTICLE_IMAGE turns them on. The trailing accessors forward the title case flags, corner
 * radius, height ratio, raw string values and shadow flag to the resolver and to ChannelLayout.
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
import org.jetbrains.annotations.Nullable;

public final class IconThumbSimpleLayout extends ChannelLayout {

    @NotNull
    public final ColorLevel iconThumbType = ColorLevel.CHANNEL_ICON_THUMB;

    @NotNull
    public final ColorLevel thumbType = ColorLevel.CHANNEL_THUMB;

    public IconThumbSimpleLayout(@NotNull ChannelContext channelContext, @Nullable Map declaredLayout) {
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
    @NotNull
    public final Map getDefaultFonts() {
        ThemeColorKey key = ThemeColorKey.TITLE_FONT;
        FontSizes ofSize = FontSizeFactory.ofSize(14.0f);
        // Replaces ChannelLayout's font map, so there is no BODY_FONT default here.
        return MapsKt.mapOf(new Pair(key, ofSize));
    }

    @Override
    public final boolean shouldUseArticleImage() {
        Boolean b = getBoolean2(ThemeColorKey.USE_ARTICLE_IMAGE);
        if (b != null) {
            return b;
        }
        // Defaults to false, the opposite of ChannelLayout's true.
        return false;
    }

    // Members the icon thumb binding (BadgeCardBinding) reads, handing on to the style lookups: the
    // title case keys, the corner radius, the thumb's height ratio, a raw style string, the shadow.
    public final boolean getUpperCaseTitle() {
        return isUpperCaseTitle();
    }

    public final boolean getLowerCaseTitle() {
        // A missing LOWER_CASE_TITLE means false.
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_TITLE);
        return value != null && value.booleanValue();
    }

    public final int getRadius() {
        return getCornerRadius();
    }

    public final float getAspectRatio() {
        return getHeightRatio();
    }

    public final String getStyleValue(ThemeColorKey key) {
        // Returns the raw string for any key, with no fallback applied.
        return getString(key);
    }

    public final boolean isShowShadow() {
        return isShadowEnabled();
    }
}
