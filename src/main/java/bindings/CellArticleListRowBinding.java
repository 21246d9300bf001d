package bindings;

import android.view.View;

import app.ui.binding.DateRowBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_article_list_row; the generated implementation
 * is DateRowBinding, which this hands on to.
 */
public class CellArticleListRowBinding extends DateRowBinding {
    public CellArticleListRowBinding(View root) {
        super(root);
    }
}
