package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_icon_thumb; its variables are set by ChannelIconThumbStyle cells: the item (1) and its state (6). */
public class CellChannelIconThumbBinding extends RootBinding {
    public CellChannelIconThumbBinding(View root) {
        super(root, 1, 6);
    }
}
