package bindings;

import android.view.View;

import app.ui.binding.ArticleBodyBinding2;

/**
 * The name DataBinderMapperImpl gives the binding of layout wizard_article_step; the generated implementation
 * is ArticleBodyBinding2, which this hands on to.
 */
public class WizardArticleStepBinding extends ArticleBodyBinding2 {
    public WizardArticleStepBinding(View root) {
        super(root);
    }
}
