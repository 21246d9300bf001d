package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_thumb; its variables are set by ChannelThumbStyle cells: the item (1) and its state (6). */
public class CellChannelThumbBinding extends RootBinding {
    public CellChannelThumbBinding(View root) {
        super(root, 1, 6);
    }
}
