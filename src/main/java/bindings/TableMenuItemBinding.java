package bindings;

import android.view.View;

import app.ui.binding.HeaderBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout table_menu_item; the generated implementation
 * is HeaderBinding2, which this hands on to.
 */
public class TableMenuItemBinding extends HeaderBinding2 {
    public TableMenuItemBinding(View root) {
        super(root);
    }
}
