package bindings;

import android.view.View;

/** The generated binding of layout cell_robin_box_social_row; its variables are set by robin-box rows: the item (1) and its state (6). */
public class CellRobinBoxSocialRowBinding extends RootBinding {
    public CellRobinBoxSocialRowBinding(View root) {
        super(root, 1, 6);
    }
}
