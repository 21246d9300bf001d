/*
 * Compact summary cell for a bulletin: a FlexArticleCell that inflates the cell_compact_article
 * layout and builds a CompactArticleStyle from context4 and the style map.
 */
package app.article;

import com.renmetix.androidcore.R;
import app.channels.ArticleCell;
import app.content.style.CompactArticleStyle;
import app.content.style.BylineStyle;
import app.style.CardStyleResolver;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class BulletinSummaryItem extends FlexArticleCell {
    public final int layoutRes;

    public BulletinSummaryItem(ArticleCell flexCard, Map styles, Function2 onEvent) {
        super(flexCard, styles, onEvent);
        this.layoutRes = R.layout.cell_compact_article;
    }

    /**
     * Each call returns a new CompactArticleStyle, so the byline style and the general style are
     * separate instances built from the same inputs.
     */
    @Override
    public final BylineStyle createFlexArticleStyle() {
        return new CompactArticleStyle(this.context4, getStyleMap());
    }

    @Override
    public final CardStyleResolver createStyle() {
        return new CompactArticleStyle(this.context4, getStyleMap());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
