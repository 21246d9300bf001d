package bindings;

import android.view.View;

import app.ui.binding.ArticleCardBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_cards_article_item; the generated implementation
 * is ArticleCardBinding, which this hands on to.
 */
public class CellCardsArticleItemBinding extends ArticleCardBinding {
    public CellCardsArticleItemBinding(View root) {
        super(root);
    }
}
