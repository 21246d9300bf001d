package bindings;

import android.view.View;

import app.ui.binding.CollapsingNavbarBinding6;

/**
 * The name DataBinderMapperImpl gives the binding of layout fragment_edit_user_profile; the generated implementation
 * is CollapsingNavbarBinding6, which this hands on to.
 */
public class FragmentEditUserProfileBinding extends CollapsingNavbarBinding6 {
    public FragmentEditUserProfileBinding(View root) {
        super(root);
    }
}
