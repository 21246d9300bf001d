package bindings;

import android.view.View;

import app.ui.binding.AvatarItemBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout bar_welcome_button; the generated implementation
 * is AvatarItemBinding2, which this hands on to.
 */
public class BarWelcomeButtonBinding extends AvatarItemBinding2 {
    public BarWelcomeButtonBinding(View root) {
        super(root);
    }
}
