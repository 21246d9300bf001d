package bindings;

import android.view.View;

import app.ui.binding.CollapsingGridBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout fragment_edit_post_tags; the generated implementation
 * is CollapsingGridBinding2, which this hands on to.
 */
public class FragmentEditPostTagsBinding extends CollapsingGridBinding2 {
    public FragmentEditPostTagsBinding(View root) {
        super(root);
    }
}
