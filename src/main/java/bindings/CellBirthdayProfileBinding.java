package bindings;

import android.view.View;

import app.ui.binding.ProfileItemBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_birthday_profile; the generated implementation
 * is ProfileItemBinding2, which this hands on to.
 */
public class CellBirthdayProfileBinding extends ProfileItemBinding2 {
    public CellBirthdayProfileBinding(View root) {
        super(root);
    }
}
