package bindings;

import android.view.View;

import app.ui.binding.LoginButtonsBindingImpl;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_login_insert; the generated implementation
 * is LoginButtonsBindingImpl, which this hands on to.
 */
public class CellLoginInsertBinding extends LoginButtonsBindingImpl {
    public CellLoginInsertBinding(View root) {
        super(root);
    }
}
