package app.articles2;

import app.channels.ContextNode;
import app.spacing.MagazineLayoutConfig;
import app.style.ThemeColorKey;

import java.util.Map;

/**
 * Style of an articles block shown as a vertical list (ArticlesBricksView): the magazine grid style, with the
 * names the bricks view reads for its scroll bar, edge paddings and article count.
 */
public class ArticlesStyleModel extends MagazineLayoutConfig {

    public ArticlesStyleModel(ContextNode source, Map params) {
        super(source, params);
    }

    /** Guess: the list shows its scroll bar when the style asks for a scroll indicator (SHOW_SCROLL_INDICATOR). */
    public boolean isVerticalScrollEnabled() {
        return isShowScrollIndicator();
    }

    public float getLeftPadding() {
        return getLeftEdgePadding();
    }

    public float getRightPadding() {
        return getRightEdgePadding();
    }

    /** The top and bottom padding when the style sets none: the shared edge padding. */
    public float getDefaultEdgePadding() {
        return getEdgePadding();
    }

    /** NUMBER_OF_ARTICLES, as the carousel styles read it; guess: 10 when unset, as the cards carousel defaults. */
    public int getArticleCount() {
        Integer count = getInteger(ThemeColorKey.NUMBER_OF_ARTICLES);
        return count != null ? count : 10;
    }
}
