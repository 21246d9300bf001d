package bindings;

import android.view.View;

import app.ui.binding.PluginWebBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout cell_plugin_insert; the generated implementation
 * is PluginWebBinding, which this hands on to.
 */
public class CellPluginInsertBinding extends PluginWebBinding {
    public CellPluginInsertBinding(View root) {
        super(root);
    }
}
