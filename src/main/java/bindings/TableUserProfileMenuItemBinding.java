package bindings;

import android.view.View;

/** The generated binding of layout table_user_profile_menu_item; its variables are set by table rows: the item (1) and its state (6). */
public class TableUserProfileMenuItemBinding extends RootBinding {
    public TableUserProfileMenuItemBinding(View root) {
        super(root, 1, 6);
    }
}
