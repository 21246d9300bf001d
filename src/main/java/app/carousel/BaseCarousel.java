/*
 * Adapts a carousel content item: it keeps its channel context, starts a CarouselItemsLoader
 * through h0_2.k when constructed, and reports the articles-carousel insert layout. createState
 * returns createStyle, which builds a new CarouselStyle over getContext3 and the item's style
 * params on each call. Because both calls are virtual, a subclass that overrides getContext3 or
 * createStyle also changes what createState returns.
 */
package app.carousel;

import com.renmetix.androidcore.R;
import kotlin.Lazy;

import g2.h0_2;
import androidx.lifecycle.LiveData;

import java.util.Map;

import app.style.CardStyleResolver;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.articles2.BlockBuilder;
import app.content.item.ContentItemAdapter;
import app.actions2.ComponentFactory;

public class BaseCarousel extends ContentItemAdapter {
    public final int layoutId;
    /**
     * Kept here so getContext3 can return it; subclasses override getContext3 and hold their own
     * copy.
     */
    public final ChannelContext context8;
    public final Lazy styleLazy;
    public final LiveData scopeJob;

    public BaseCarousel(BlockBuilder rs, ChannelContext context, Map<String, Object> params) {
        super(rs, context, params);

        this.context8 = context;

        this.styleLazy = com.bumptech.glide.d_2.F(new ComponentFactory(this, 18));

        // context8 is assigned above, before this adapter is handed to the loader together with
        // the block builder.
        this.scopeJob = h0_2.k(null, new CarouselItemsLoader(this, rs, null), 3);
        this.layoutId = R.layout.cell_articles_carousel_insert;
    }

    /** The style section of the item's params, which the carousel styles are built from. */
    public Map<String, Object> getParams() {
        return getStyleMap();
    }

    /**
     * Built fresh on each call from the virtual getContext3, so a subclass's context is the one
     * used.
     */
    public CarouselStyle createStyle() {
        return new CarouselStyle(getContext3(), getParams());
    }

    public ChannelContext getContext3() {
        return this.context8;
    }

    /** The carousel's channel context under the name its items mapper (SwitchLambda 17) reads. */
    public final ChannelContext getEngineContext() {
        return getContext3();
    }

    @Override
    public CardStyleResolver createState() {
        return this.createStyle();
    }

    @Override
    public ContextNode getContext() {
        return this.getContext3();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

}
