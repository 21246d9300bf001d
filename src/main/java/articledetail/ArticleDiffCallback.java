/*
 * Compares article cells for the pager's differ. Two cells count as the same item when they share
 * a context, and as unchanged when their articles' magazine content is equal.
 */
package articledetail;

import app.channels.ArticleCell;

import androidx.recyclerview.widget.DiffUtil;

public final class ArticleDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        ArticleCell c1 = (ArticleCell) o;
        ArticleCell c2 = (ArticleCell) o2;
        return c1.articleDetail.getArticle().articleMagazineContentIsEqual(c2.articleDetail.getArticle());
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        ArticleCell c1 = (ArticleCell) o;
        ArticleCell c2 = (ArticleCell) o2;
        return c1.isSameContext(c2);
    }
}
