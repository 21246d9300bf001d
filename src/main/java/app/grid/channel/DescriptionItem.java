package app.grid.channel;

import com.renmetix.androidcore.R;
import app.actions2.ComponentFactory;
import app.channels.ChannelContext;
import app.layout.card.ChannelLayout;
import app.layout.card.IconThumbWideLayout;
import app.style.CardStyleResolver;

import kotlin.Lazy;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * Channel thumbnail item with a wide icon thumb layout and a lazily made description.
 */
public final class DescriptionItem extends ChannelThumbStyle {
    public final int layoutId = R.layout.cell_channel_icon_banner;
    public final Lazy descriptionLazy = com.bumptech.glide.d_2.F(new ComponentFactory(this, 14));
    /**
     * The channel's thumb icon (descriptionLazy, ComponentFactory 14: the THUMB_ICON info property), under the name
     * ItemCardDetailBinding reads it as the card's image URL.
     */
    public final Lazy imageUrl = this.descriptionLazy;
    /**
     * The card's title text, the channel intro that ThumbImageCoroutine may swap for an article title (ChannelThumbStyle
     * intro), under the name ItemCardDetailBinding observes it by.
     */
    public final LiveData title = getIntro();

    public DescriptionItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
    }

    @Override
    public final ChannelLayout newThumbStyle() {
        return new IconThumbWideLayout(this.channelContext, getStyleMap());
    }

    @Override
    public final CardStyleResolver createState() {
        // Builds a new layout on each call, like newThumbStyle.
        return new IconThumbWideLayout(this.channelContext, getStyleMap());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
