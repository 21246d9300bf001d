/*
 * A carousel list item that shows a channel's articles as cards. The constructor keeps the channel
 * context, also stored as engineContext. It starts loadJob, a LiveData built from a
 * LoadCardsCoroutine over the article provider. It also builds the title, subtitle and footer Lazy
 * values from ObjectFactory 8, 9 and 10, and fixes the carousel-insert layout. createState gives a
 * DotsCarouselItem style from this item's style map. createCards passes this item and that style
 * to SwitchLambda 16 and runs it on the loaded articles.
 */
package app.cards;

import com.renmetix.androidcore.R;
import app.articles2.BlockBuilder;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.content.item.ContentItemAdapter;
import app.style.CardStyleResolver;
import app.ui.ObjectFactory;

import kotlin.Lazy;

import g2.h0_2;
import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.List;

import app.article.ArticleItem;
import app.article.model.ArticleAuthorDetails;
import app.cache.channel.SwitchLambda;

public final class ArticleListItem extends ContentItemAdapter {
    public final ChannelContext channelContext;
    public final LiveData loadJob;
    public final int layoutId;
    public final Lazy subtitleLazy;
    public final Lazy footerLazy;
    public final Lazy titleLazy;

    public ArticleListItem(BlockBuilder articleProvider, ChannelContext channelContext, Map<String, ? extends Object> map) {
        super(articleProvider, channelContext, map);
        this.channelContext = channelContext;
        this.engineContext = channelContext;
        // The coroutine gets the article provider passed to the constructor, not one read back
        // from the base class.
        this.loadJob = h0_2.k(null, new LoadCardsCoroutine(this, articleProvider, null), 3);
        this.titleLazy = com.bumptech.glide.d_2.F(new ObjectFactory(8));
        this.subtitleLazy = com.bumptech.glide.d_2.F(new ObjectFactory(9));
        this.footerLazy = com.bumptech.glide.d_2.F(new ObjectFactory(10));
        this.layoutId = R.layout.cell_cards_carousel_insert;
    }

    /** The channel context under the name the cards mapper (SwitchLambda 16) reads. */
    public final ChannelContext engineContext;

    /** The loaded articles as this carousel's cards in the given style (SwitchLambda 16), as FilterCardsCoroutine maps them. */
    @SuppressWarnings("unchecked")
    public final List<ArticleItem> createCards(DotsCarouselItem settings, List<ArticleAuthorDetails> articles) {
        // invoke returns Object, and the cast relies on SwitchLambda 16 returning a list of
        // ArticleItem; a different result fails only when an element is read.
        return (List<ArticleItem>) new SwitchLambda(16, this, settings).invoke(articles);
    }

    @Override
    public final CardStyleResolver createState() {
        // The style map is handed on, so the carousel's article count and separator colour come
        // from this item's own style keys.
        return new DotsCarouselItem(this.channelContext, getStyleMap());
    }

    @Override
    public final ContextNode getContext() {
        return this.channelContext;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
