package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_list; its variables are set by EditModeItem cells: the item (1) and its state (6). */
public class CellChannelListBinding extends RootBinding {
    public CellChannelListBinding(View root) {
        super(root, 1, 6);
    }
}
