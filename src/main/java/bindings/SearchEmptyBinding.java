package bindings;

import android.view.View;

import app.ui.binding.ImageTextRowBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout search_empty_view; the generated implementation
 * is ImageTextRowBinding, which this hands on to.
 */
public class SearchEmptyBinding extends ImageTextRowBinding {
    public SearchEmptyBinding(View root) {
        super(root);
    }
}
