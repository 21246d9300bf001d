package bindings;

import android.view.View;

import app.ui.binding.ItemCardBadgeBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_framed_title_thumb; the generated implementation
 * is ItemCardBadgeBinding, which this hands on to.
 */
public class CellChannelFramedTitleThumbBinding extends ItemCardBadgeBinding {
    public CellChannelFramedTitleThumbBinding(View root) {
        super(root);
    }
}
