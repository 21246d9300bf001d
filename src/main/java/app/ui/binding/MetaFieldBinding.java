package app.ui.binding;

import android.view.View;

import databinding.ViewDataBinding;

/**
 * The generated base of layout article_meta_field_item (its implementation is IconTitleBinding):
 * ViewUtils.bindMetaFields inflates a field's layout into it and sets the field (variable 1) and
 * the byline style (variable 6).
 */
public abstract class MetaFieldBinding extends ViewDataBinding {
    protected MetaFieldBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
