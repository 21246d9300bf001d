package bindings;

import android.view.View;

import app.ui.binding.CollapsingNavbarBinding3;

/**
 * The name DataBinderMapperImpl gives the binding of layout fragment_basic_table; the generated implementation
 * is CollapsingNavbarBinding3, which this hands on to.
 */
public class FragmentBasicTableBinding extends CollapsingNavbarBinding3 {
    public FragmentBasicTableBinding(View root) {
        super(root);
    }
}
