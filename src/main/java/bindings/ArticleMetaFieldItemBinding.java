package bindings;

import android.view.View;

import app.ui.binding.MetaFieldBinding;

/** The generated binding of layout article_meta_field_item: ViewUtils sets the meta field (1) and its style (6). */
public class ArticleMetaFieldItemBinding extends MetaFieldBinding {
    public ArticleMetaFieldItemBinding(View root) {
        super(root);
    }
}
