/*
 * Bulletin variant of the carousel: it swaps in the bulletin cell layout and
 * BulletinCarouselStyle, and reads its own copy of the channel context. createStyle and
 * createState each build a new BulletinCarouselStyle from the same params and context, so either
 * path yields the same style.
 */
package app.carousel;

import com.renmetix.androidcore.R;
import java.util.Map;

import app.style.CardStyleResolver;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.articles2.BlockBuilder;

public final class BulletinCarousel extends BaseCarousel {
    public final int secondaryLayoutId;
    public final ChannelContext carouselContext;

    public BulletinCarousel(BlockBuilder rs, ChannelContext context, Map<String, Object> params) {
        super(rs, context, params);

        // getLayoutId returns this value instead of the inherited layoutId, which the base
        // constructor still sets.
        this.secondaryLayoutId = R.layout.cell_bulletin_carousel_insert;
        this.carouselContext = context;
    }

    @Override
    public final CarouselStyle createStyle() {
        Map<String, Object> params = getParams();
        ChannelContext carouselContext = this.carouselContext;
        tb.k.g(carouselContext, "context");
        return new BulletinCarouselStyle(carouselContext, params);
    }

    @Override
    public final ChannelContext getContext3() {
        return this.carouselContext;
    }

    /**
     * Overridden directly, though the base createState would reach the same result through
     * createStyle.
     */
    @Override
    public final CardStyleResolver createState() {
        Map<String, Object> params = getParams();
        ChannelContext carouselContext = this.carouselContext;
        tb.k.g(carouselContext, "context");
        return new BulletinCarouselStyle(carouselContext, params);
    }

    @Override
    public final ContextNode getContext() {
        return this.carouselContext;
    }

    @Override
    public final int getLayoutId() {
        return this.secondaryLayoutId;
    }

}
