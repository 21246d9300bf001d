package bindings;

import android.view.View;

import app.ui.binding.ArticleDateBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_flex_article; the generated implementation
 * is ArticleDateBinding2, which this hands on to.
 */
public class CellFlexArticleBinding extends ArticleDateBinding2 {
    public CellFlexArticleBinding(View root) {
        super(root);
    }
}
