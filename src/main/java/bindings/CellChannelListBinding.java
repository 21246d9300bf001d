package bindings;

import android.view.View;

import app.ui.binding.CardItemBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_channel_list; the generated implementation
 * is CardItemBinding, which this hands on to.
 */
public class CellChannelListBinding extends CardItemBinding {
    public CellChannelListBinding(View root) {
        super(root);
    }
}
