package bindings;

import android.view.View;

/** The generated binding of layout wizard_article_step; its variables are set by WizardStepFragment: the step (5). */
public class WizardArticleStepBinding extends RootBinding {
    public WizardArticleStepBinding(View root) {
        super(root, 5);
    }
}
