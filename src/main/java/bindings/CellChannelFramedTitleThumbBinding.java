package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_framed_title_thumb; its variables are set by EditableItem cells: the item (1) and its state (6). */
public class CellChannelFramedTitleThumbBinding extends RootBinding {
    public CellChannelFramedTitleThumbBinding(View root) {
        super(root, 1, 6);
    }
}
