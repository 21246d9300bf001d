package bindings;

import android.view.View;

import app.ui.binding.ContextBadgeBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_title_thumb; the generated implementation
 * is ContextBadgeBinding2, which this hands on to.
 */
public class CellChannelTitleThumbBinding extends ContextBadgeBinding2 {
    public CellChannelTitleThumbBinding(View root) {
        super(root);
    }
}
