package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_title_thumb; its variables are set by PlaceholderItem cells: the item (1) and its state (6). */
public class CellChannelTitleThumbBinding extends RootBinding {
    public CellChannelTitleThumbBinding(View root) {
        super(root, 1, 6);
    }
}
