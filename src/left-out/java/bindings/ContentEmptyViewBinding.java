package bindings;

import android.view.View;

import app.ui.binding.SwipeRefreshBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout content_empty_view; the generated implementation
 * is SwipeRefreshBinding, which this hands on to.
 */
public class ContentEmptyViewBinding extends SwipeRefreshBinding {
    public ContentEmptyViewBinding(View root) {
        super(root);
    }
}
