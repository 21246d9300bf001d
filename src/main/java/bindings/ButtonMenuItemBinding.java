package bindings;

import android.view.View;

/** The generated binding of layout button_menu_item; its variables are set by TitledHeaderItem rows: the item (1) and its state (6). */
public class ButtonMenuItemBinding extends RootBinding {
    public ButtonMenuItemBinding(View root) {
        super(root, 1, 6);
    }
}
