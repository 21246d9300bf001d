package bindings;

import android.view.View;

/** The generated binding of layout cell_cards_article_item; its variables are set by CarouselItem carousel cells: the item (1) and its state (6). */
public class CellCardsArticleItemBinding extends RootBinding {
    public CellCardsArticleItemBinding(View root) {
        super(root, 1, 6);
    }
}
