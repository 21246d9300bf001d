package bindings;

import android.view.View;

import app.ui.binding.ContextBadgeBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_thumb; the generated implementation
 * is ContextBadgeBinding, which this hands on to.
 */
public class CellChannelThumbBinding extends ContextBadgeBinding {
    public CellChannelThumbBinding(View root) {
        super(root);
    }
}
