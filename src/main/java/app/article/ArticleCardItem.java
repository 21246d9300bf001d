/*
 * An article list item drawn with the thumbnail cell layout, keeping ArticleItem's lazily computed
 * texts but building its style state as a ChannelLayout and using the bare title as primary text.
 */
package app.article;

import com.renmetix.androidcore.R;
import app.channels.ArticleCell;

import app.layout.card.ChannelLayout;

import app.style.CardStyleResolver;

import java.util.Map;

public final class ArticleCardItem extends ArticleItem {
    public final int layoutId;

    public ArticleCardItem(Map map, ArticleCell articleCell) {
        super(articleCell, map, null);
        this.layoutId = R.layout.cell_article_thumb;
    }

    @Override // app.ui.support.BaseItem
    public final CardStyleResolver createState() {
        // This override bypasses ArticleItem's createStyle path, so getState and getStyle read
        // this ChannelLayout built from the cell and the item's style map.
        return new ChannelLayout(context, getStyleMap());
    }

    @Override
    public final String getPrimaryText() {
        return getArticle().getTitle();
    }

    @Override // app.ui.support.BaseItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
