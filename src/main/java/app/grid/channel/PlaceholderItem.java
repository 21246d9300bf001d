/*
 * Channel item shown as a title thumb. It is styled by a TitleThumbLayout built from the channel
 * context and this item's style map, and drawn with the title-thumb cell layout.
 */
package app.grid.channel;

import com.renmetix.androidcore.R;
import app.channels.ChannelContext;
import app.layout.card.TitleThumbLayout;
import app.style.CardStyleResolver;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderItem extends BaseEntityItem {
    public final int layoutId = R.layout.cell_channel_title_thumb;

    public PlaceholderItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
    }

    @Override
    public final CardStyleResolver createState() {
        Map map = getStyleMap();
        ChannelContext context = this.channelContext;
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new TitleThumbLayout; this method keeps no cache.
        return new TitleThumbLayout(context, map);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
