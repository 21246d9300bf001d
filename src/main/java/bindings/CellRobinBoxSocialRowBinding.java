package bindings;

import android.view.View;

import app.ui.binding.AuthorAvatarBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_robin_box_social_row; the generated implementation
 * is AuthorAvatarBinding, which this hands on to.
 */
public class CellRobinBoxSocialRowBinding extends AuthorAvatarBinding {
    public CellRobinBoxSocialRowBinding(View root) {
        super(root);
    }
}
