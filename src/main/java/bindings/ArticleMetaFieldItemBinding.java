package bindings;

import android.view.View;

import app.ui.binding.IconTitleBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout article_meta_field_item; the generated implementation
 * is IconTitleBinding, which this hands on to.
 */
public class ArticleMetaFieldItemBinding extends IconTitleBinding {
    public ArticleMetaFieldItemBinding(View root) {
        super(root);
    }
}
