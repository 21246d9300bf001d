package app.layout.card;

import app.channels.ContextNode;

import app.style.CardLayoutType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Channel card that renders as CHANNEL_FRAMED_TITLE_THUMB and falls back to CHANNEL_THUMB; all
 * other behaviour comes from ChannelLayout.
 */
public final class FramedTitleThumbLayout extends ChannelLayout {

    public FramedTitleThumbLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap);
    }

    @Override
    @NotNull
    public final CardLayoutType getStyleType() {
        return CardLayoutType.CHANNEL_FRAMED_TITLE_THUMB;
    }

    @Override
    @NotNull
    public final CardLayoutType getFallbackType() {
        return CardLayoutType.CHANNEL_THUMB;
    }
}
