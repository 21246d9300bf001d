package app.ui;

import com.renmetix.androidcore.R;
import app.actions2.WizardStep;
import app.article4.ArticleConsent;
import app.channels.ArticleCell;
import app.channels.RootNode;
import com.renmetix.androidcore.engine.database.entity.Article;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.Map;

/** View model for an article step; the article is loaded in the background. */
public final class ArticleViewModel extends WizardStep {
  /**
   * This layout resource id doubles as the step type.
   */
  public final int layoutRes = R.layout.wizard_article_step;
  public Article article;
  public ArticleCell cell;
  public final MutableLiveData loading = new MutableLiveData();
  public final MutableLiveData errors = new MutableLiveData();
  public final MutableLiveData state;
  public final LiveData loader;
  /**
   * The consent item under the article (ArticleBodyBinding2's consent include, shown while set):
   * loadArticle sets it when the step's params ask for consent (showConsent or consentRequired).
   */
  public final MutableLiveData<ArticleConsent> consent = new MutableLiveData<>();
  /**
   * The loaded article rendered by the article template (ArticleMetaProvider.json) for the step's
   * web view (ArticleBodyBinding2); null until loadArticle has the article.
   */
  public final MutableLiveData<String> html = new MutableLiveData<>();

  @Override
  public int getStepType() {
    return this.layoutRes;
  }

  @Override
  public String getBarTitle() {
    String title;
    Article current = this.article;
    if (current != null) {
      // The title stays null until the background load sets the article.
      title = current.getTitle();
    } else {
      title = null;
    }

    return title;
  }

  @Override
  public LiveData getState() {
    return this.loader;
  }

  public ArticleViewModel(final Map<String, ? extends Object> params, final RootNode context) {
    super(params, context);
    this.state = this.errors;
    // Loading starts as soon as the view model is built. getState exposes this job, not the state
    // field.
    this.loader = h0_2.k(null, new ArticleLoadContinuation(this, null), 3);
  }

}
