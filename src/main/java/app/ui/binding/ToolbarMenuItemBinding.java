package app.ui.binding;

import android.view.View;

import bindings.RootBinding;

/**
 * The generated base of layout icon_button (implementation bindings.IconButtonBinding): ViewUtils
 * inflates it as a toolbar menu item's action view and sets the item (variable 1) and the bar's
 * style (variable 6). The item's class, app.navigation.ToolbarMenuItem, is not in the tree, so the
 * setters take Object.
 */
public abstract class ToolbarMenuItemBinding extends RootBinding {
    protected ToolbarMenuItemBinding(View root) {
        super(root, 1, 6);
    }

    public void setItem(Object item) {
        y(1, item);
    }

    public void setStyle(Object style) {
        y(6, style);
    }
}
