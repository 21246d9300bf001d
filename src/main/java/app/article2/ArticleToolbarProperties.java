package app.article2;

import app.channels.ArticleCell;

import app.style.CardStyleResolver;

/**
 * Inputs for rendering an article toolbar: the cell, the bar items, and an optional style.
 */
public final class ArticleToolbarProperties {
    public final ArticleCell context;
    public final kotlin.Pair barItems;
    public final CardStyleResolver style;

    public ArticleToolbarProperties(ArticleCell context, kotlin.Pair barItems, CardStyleResolver cardStyleResolver) {
        tb.k.g(context, "context");
        tb.k.g(barItems, "barItems");
        this.context = context;
        this.barItems = barItems;
        this.style = cardStyleResolver;
    }

    /** The cell the toolbar acts on, as the toolbar composable reads it (articleContext). */
    public final ArticleCell getArticleContext() {
        return this.context;
    }

    /** The leading and trailing item lists, as the toolbar composable reads them (items). */
    public final kotlin.Pair getItems() {
        return this.barItems;
    }

    /** The style the items are drawn with, as the toolbar composable reads it (theme). */
    public final CardStyleResolver getTheme() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleToolbarProperties)) {
            return false;
        }
        ArticleToolbarProperties articleToolbarProperties = (ArticleToolbarProperties) obj;
        return tb.k.b(this.context, articleToolbarProperties.context) && tb.k.b(this.barItems, articleToolbarProperties.barItems) && tb.k.b(this.style, articleToolbarProperties.style);
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier combination. A null style adds 0, so two instances that
        // differ only by one having a null style can share a hash.
        int partialHash = (this.barItems.hashCode() + (this.context.hashCode() * 31)) * 31;
        CardStyleResolver cardStyleResolver = this.style;
        return partialHash + (cardStyleResolver == null ? 0 : cardStyleResolver.hashCode());
    }

    @Override
    public final String toString() {
        return "ArticleToolbarProperties(context=" + this.context + ", barItems=" + this.barItems + ", style=" + this.style + ")";
    }
}
