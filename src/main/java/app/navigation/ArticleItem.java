/*
 * A FormItem that carries one ArticleCell, stored unchanged in articleContext for binding.
 */
package app.navigation;

import app.channels.ArticleCell;

public final class ArticleItem extends FormItem {

    public final ArticleCell articleContext;

    public ArticleItem(ArticleCell articleCell) {
        tb.k.g(articleCell, "articleContext");
        this.articleContext = articleCell;
    }
}
