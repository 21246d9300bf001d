package bindings;

import android.view.View;

import app.ui.binding.ArticleCellBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_compact_article; the generated implementation
 * is ArticleCellBinding, which this hands on to.
 */
public class CellCompactArticleBinding extends ArticleCellBinding {
    public CellCompactArticleBinding(View root) {
        super(root);
    }
}
