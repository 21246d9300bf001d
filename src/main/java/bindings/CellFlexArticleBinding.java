package bindings;

import android.view.View;

/** The generated binding of layout cell_flex_article; its variables are set by flex article cells: the item (1) and its state (6). */
public class CellFlexArticleBinding extends RootBinding {
    public CellFlexArticleBinding(View root) {
        super(root, 1, 6);
    }
}
