package bindings;

import android.view.View;

/** The generated binding of layout cell_flex_reporterpost; its variables are set by flex reporter-post cells: the item (1) and its state (6). */
public class CellFlexReporterpostBinding extends RootBinding {
    public CellFlexReporterpostBinding(View root) {
        super(root, 1, 6);
    }
}
