package bindings;

import android.view.View;

/** The generated binding of layout cell_compact_article; its variables are set by BulletinSummaryItem cells: the item (1) and its state (6). */
public class CellCompactArticleBinding extends RootBinding {
    public CellCompactArticleBinding(View root) {
        super(root, 1, 6);
    }
}
