package bindings;

import android.view.View;

import app.ui.binding.WebPluginBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout wizard_plugin_step; the generated implementation
 * is WebPluginBinding, which this hands on to.
 */
public class WizardPluginStepBinding extends WebPluginBinding {
    public WizardPluginStepBinding(View root) {
        super(root);
    }
}
