package app.articles2;

import androidx.lifecycle.LiveData;

import app.cache.channel.SwitchLambda;
import app.channels.ChannelContext;
import app.style.ThemeColorKey;

import java.util.Map;

/**
 * Model of an articles block shown as a vertical list: the block's articles as article items in the block's style
 * (SwitchLambda 13), observed by BlockBindingImpl's bricks layout.
 */
public class ArticlesModel {
    public final ChannelContext engineContext;
    public final ArticlesStyleModel style;
    public final LiveData articles;

    /** sourceAnchor is handed to each item as ArticleCell.create's source anchor; null for none. */
    public ArticlesModel(BlockBuilder block, ChannelContext engineContext, ArticlesStyleModel style, Map sourceAnchor) {
        this.engineContext = engineContext;
        this.style = style;
        this.articles = g2.h0_2.l(block.loadCards(style.getString(ThemeColorKey.FILTER), engineContext, style.getArticleCount()),
                new SwitchLambda(13, this, sourceAnchor));
    }
}
