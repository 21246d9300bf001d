package bindings;

import android.view.View;

/** The generated binding of layout cell_card_article; its variables are set by CarouselItem cells: the item (1) and its state (6). */
public class CellCardArticleBinding extends RootBinding {
    public CellCardArticleBinding(View root) {
        super(root, 1, 6);
    }
}
