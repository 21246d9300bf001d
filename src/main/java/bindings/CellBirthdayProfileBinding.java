package bindings;

import android.view.View;

/** The generated binding of layout cell_birthday_profile; its variables are set by grid cells: the item (1) and its state (6). */
public class CellBirthdayProfileBinding extends RootBinding {
    public CellBirthdayProfileBinding(View root) {
        super(root, 1, 6);
    }
}
