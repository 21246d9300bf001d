package app.grid.channel;

import app.channels.ChannelContext;
import app.layout.card.ChannelLayout;
import app.layout.card.FramedTitleThumbLayout;
import app.style.CardStyleResolver;

import java.util.Map;

import tb.Intrinsics;

/**
 * Channel thumbnail item with a framed title thumb layout.
 */
public final class EditableItem extends ChannelThumbStyle {
    public final int layoutId = 2131492922;

    public EditableItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
    }

    @Override
    public final ChannelLayout newThumbStyle() {
        Map map = getStyleMap();
        ChannelContext context = this.channelContext;
        Intrinsics.g(context, "context");
        return new FramedTitleThumbLayout(context, map);
    }

    @Override
    public final CardStyleResolver createState() {
        // The state is the same thumb style, built fresh each call.
        return newThumbStyle();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
