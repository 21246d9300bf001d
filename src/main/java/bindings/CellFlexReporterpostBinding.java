package bindings;

import android.view.View;

import app.ui.binding.ArticleCellBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_flex_reporterpost; the generated implementation
 * is ArticleCellBinding2, which this hands on to.
 */
public class CellFlexReporterpostBinding extends ArticleCellBinding2 {
    public CellFlexReporterpostBinding(View root) {
        super(root);
    }
}
