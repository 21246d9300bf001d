package bindings;

import android.view.View;

/** The generated binding of layout cell_robin_box_article_row; its variables are set by robin-box rows: the item (1) and its state (6). */
public class CellRobinBoxArticleRowBinding extends RootBinding {
    public CellRobinBoxArticleRowBinding(View root) {
        super(root, 1, 6);
    }
}
