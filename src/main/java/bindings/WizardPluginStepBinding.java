package bindings;

import android.view.View;

/** The generated binding of layout wizard_plugin_step; its variables are set by WizardStepFragment: the step (5). */
public class WizardPluginStepBinding extends RootBinding {
    public WizardPluginStepBinding(View root) {
        super(root, 5);
    }
}
