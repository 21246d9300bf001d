package bindings;

import android.view.View;

/** The generated binding of layout cell_login_insert; its variables are set by insert cells: the item (1) and its state (6). */
public class CellLoginInsertBinding extends RootBinding {
    public CellLoginInsertBinding(View root) {
        super(root, 1, 6);
    }
}
