package bindings;

import android.view.View;

import app.ui.binding.EpisodeItemBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_robin_box_article_row; the generated implementation
 * is EpisodeItemBinding, which this hands on to.
 */
public class CellRobinBoxArticleRowBinding extends EpisodeItemBinding {
    public CellRobinBoxArticleRowBinding(View root) {
        super(root);
    }
}
