package bindings;

import android.view.View;

/** The generated binding of layout cell_search_result_item; its variables are set by search result cells: the item (1) and its state (6). */
public class CellSearchResultItemBinding extends RootBinding {
    public CellSearchResultItemBinding(View root) {
        super(root, 1, 6);
    }
}
