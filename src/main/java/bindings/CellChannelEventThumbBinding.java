package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_event_thumb; its variables are set by DateLocationItem cells: the item (1) and its state (6). */
public class CellChannelEventThumbBinding extends RootBinding {
    public CellChannelEventThumbBinding(View root) {
        super(root, 1, 6);
    }
}
