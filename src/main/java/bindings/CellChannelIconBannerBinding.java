package bindings;

import android.view.View;

/** The generated binding of layout cell_channel_icon_banner; its variables are set by DescriptionItem cells: the item (1) and its state (6). */
public class CellChannelIconBannerBinding extends RootBinding {
    public CellChannelIconBannerBinding(View root) {
        super(root, 1, 6);
    }
}
