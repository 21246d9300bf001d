package bindings;

import android.view.View;

/** The generated binding of layout cell_bricks_item_normal; its variables are set by bricks article cells (ItemBinder): the item (1) and its state (6). */
public class CellBricksItemNormalBinding extends RootBinding {
    public CellBricksItemNormalBinding(View root) {
        super(root, 1, 6);
    }
}
