package bindings;

import android.view.View;

import app.ui.binding.ActionClickListener2;
import app.ui.binding.ToolbarMenuItemBinding;

/** The generated binding of layout icon_button: a toolbar menu item (1) and the bar's style (6). */
public class IconButtonBinding extends ToolbarMenuItemBinding {
    public IconButtonBinding(View root) {
        super(root);
    }

    /** The button runs its item's click (ActionClickListener2 kind 6, as ArticleItemBinding binds the icon button). */
    @Override
    public void setItem(Object item) {
        super.setItem(item);
        getRoot().setOnClickListener(new ActionClickListener2(item, 6));
    }
}
