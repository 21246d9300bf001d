package bindings;

import android.view.View;

import app.ui.binding.BadgeCardBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_icon_thumb; the generated implementation
 * is BadgeCardBinding, which this hands on to.
 */
public class CellChannelIconThumbBinding extends BadgeCardBinding {
    public CellChannelIconThumbBinding(View root) {
        super(root);
    }
}
