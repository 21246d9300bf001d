/*
 * Channel thumbnail that changes only its style type, to CHANNEL_FRAMED_TITLE_THUMB, with
 * CHANNEL_THUMB as fallback; fonts, colours and every other lookup come from ChannelLayout.
 */
package app.layout.card;

import app.channels.ContextNode;

import app.style.ColorLevel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FramedTitleThumbLayout extends ChannelLayout {

    public FramedTitleThumbLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap);
    }

    @Override
    @NotNull
    public final ColorLevel getStyleType() {
        return ColorLevel.CHANNEL_FRAMED_TITLE_THUMB;
    }

    @Override
    @NotNull
    public final ColorLevel getFallbackType() {
        return ColorLevel.CHANNEL_THUMB;
    }
}
