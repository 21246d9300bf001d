package bindings;

import android.view.View;

import app.ui.binding.ItemCardDetailBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_icon_banner; the generated implementation
 * is ItemCardDetailBinding, which this hands on to.
 */
public class CellChannelIconBannerBinding extends ItemCardDetailBinding {
    public CellChannelIconBannerBinding(View root) {
        super(root);
    }
}
