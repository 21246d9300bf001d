package app.grid.channel;

import com.renmetix.androidcore.R;
import app.channels.ChannelContext;
import app.layout.card.ChannelLayout;
import app.layout.card.FramedTitleThumbLayout;
import app.style.CardStyleResolver;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Channel thumbnail item with a framed title thumb layout.
 */
public final class EditableItem extends ChannelThumbStyle {
    public final int layoutId = R.layout.cell_channel_framed_title_thumb;
    /**
     * The item's width in dp on a bar grid (ChannelThumbStyle's fixedHeight: 160 for the BAR layout, else null, which
     * leaves the width matching the parent), under the name ItemCardBadgeBinding hands to ViewUtils.setWidthFraction.
     */
    public final Float widthFraction = getFixedHeight();

    public EditableItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
    }

    @Override
    public final ChannelLayout newThumbStyle() {
        Map map = getStyleMap();
        ChannelContext context = this.channelContext;
        Intrinsics.checkNotNullParameter(context, "context");
        return new FramedTitleThumbLayout(context, map);
    }

    @Override
    public final CardStyleResolver createState() {
        // The state is the same thumb style, built fresh each call.
        return newThumbStyle();
    }

    /** The thumb style (getThumbStyle), whose height ratio ItemCardBadgeBinding reads as getItemWidth().getHeightRatio(). */
    public final ChannelLayout getItemWidth() {
        return getThumbStyle();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
