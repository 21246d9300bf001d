package bindings;

import android.view.View;

import app.ui.binding.ItemPreviewBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_search_result_item; the generated implementation
 * is ItemPreviewBinding, which this hands on to.
 */
public class CellSearchResultItemBinding extends ItemPreviewBinding {
    public CellSearchResultItemBinding(View root) {
        super(root);
    }
}
