package bindings;

import android.view.View;

import app.ui.binding.ToolbarMenuItemBinding;

/** The generated binding of layout icon_button: a toolbar menu item (1) and the bar's style (6). */
public class IconButtonBinding extends ToolbarMenuItemBinding {
    public IconButtonBinding(View root) {
        super(root);
    }
}
