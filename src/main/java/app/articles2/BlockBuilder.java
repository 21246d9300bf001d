package app.articles2;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.article.model.ArticleAuthorDetails;
import app.cards.ArticleListItem;
import app.carousel.BaseCarousel;
import app.carousel.BulletinCarousel;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.content.item.ContentItem;
import app.ui.support.BaseItem;
import app.ui.support.GridLayoutType;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * An articles block of a channel's content: the carousel, bulletin carousel or cards item built from it loads
 * the block's articles here (ArticleListItem through loadCards, BaseCarousel's loader through fetchItems).
 */
public class BlockBuilder extends ContentItem {

    public BlockBuilder(Map<String, ? extends Object> data, ContextNode contextNode) {
        super(data, contextNode);
    }

    /**
     * The item for the block's "gridLayoutType" param. Guess: GridLayoutType names exactly the three items that take a
     * BlockBuilder ("cards" ArticleListItem, "bulletin" BulletinCarousel, "carousel" BaseCarousel), so the type picks
     * among them and anything else shows the plain carousel; the params map is their style map, as ParamsDataBlock
     * hands its params to its item. The items need a channel context, so the block must stand below a channel.
     */
    @Override
    public BaseItem createItem() {
        ChannelContext channelContext = (ChannelContext) this.context;
        Map params = getParams();
        String type = params != null ? (String) ConditionKeys.lookup("gridLayoutType", params, true).getValue(String.class, true) : null;
        GridLayoutType layoutType = type != null ? GridLayoutType.fromValue(type) : null;
        if (layoutType == GridLayoutType.CARDS) {
            return new ArticleListItem(this, channelContext, params);
        }
        if (layoutType == GridLayoutType.BULLETIN) {
            return new BulletinCarousel(this, channelContext, params);
        }
        return new BaseCarousel(this, channelContext, params);
    }

    /**
     * The newest maxCount articles of the context's channel, with their authors, sources and tags, re-emitted when the
     * stored articles change (ArticleDao.observeArticles, as ArticleBoxStyle reads a channel's box).
     * Guess: filter is the key of a channel filter rule (IndexViewModel, ViewModelSupplier read FILTER so); no query
     * over a rule's matches exists in this version, so the filter does not narrow the articles here.
     */
    public LiveData<List<ArticleAuthorDetails>> loadCards(String filter, ChannelContext context, int maxCount) {
        return context.getDatabase().getArticleDao().observeArticles(maxCount, context.channel.getId(), context.channel.getCategory());
    }

    /** loadCards as a flow, for the carousel's coroutine loader. */
    public Flow<List<ArticleAuthorDetails>> fetchItems(String filter, ChannelContext context, int count) {
        return FlowLiveDataConversions.asFlow(loadCards(filter, context, count));
    }
}
