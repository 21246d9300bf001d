package bindings;

import android.view.View;

/** The generated binding of layout cell_article_list_row; its variables are set by grid cells: the item (1) and its state (6). */
public class CellArticleListRowBinding extends RootBinding {
    public CellArticleListRowBinding(View root) {
        super(root, 1, 6);
    }
}
