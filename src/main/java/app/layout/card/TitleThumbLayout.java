/*
 * Channel thumbnail with style type CHANNEL_TITLE_THUMB and CHANNEL_THUMB as fallback. Its only
 * font default is a title font of size 16, and it has no colour defaults.
 */
package app.layout.card;

import app.channels.ContextNode;

import app.style.ColorLevel;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleThumbLayout extends ChannelLayout {

    public TitleThumbLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap);
    }

    @Override
    @NotNull
    public final ColorLevel getStyleType() {
        return ColorLevel.CHANNEL_TITLE_THUMB;
    }

    @Override
    @NotNull
    public final ColorLevel getFallbackType() {
        return ColorLevel.CHANNEL_THUMB;
    }

    @Override
    @NotNull
    public final Map getDefaultFonts() {
        return MapsKt.mapOf(new Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.ofSize(16.0f)));
    }

    @Override
    @Nullable
    public final Map getDefaultColors() {
        // Yields null instead of ChannelLayout's four colour pairs, so callers must accept null
        // here, as the @Nullable marks.
        return null;
    }
}
