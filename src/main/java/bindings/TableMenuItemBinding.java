package bindings;

import android.view.View;

/** The generated binding of layout table_menu_item; its variables are set by table rows (DebugClickableItem, ItemBinder): the item (1) and its state (6). */
public class TableMenuItemBinding extends RootBinding {
    public TableMenuItemBinding(View root) {
        super(root, 1, 6);
    }
}
