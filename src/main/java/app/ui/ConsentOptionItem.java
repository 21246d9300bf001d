/*
 * Consent item that answers ArticleConsent's questions from one of two sources chosen at
 * construction: an article wizard step's params (kind 0) or an article style's opt-in settings
 * (kind 1). Kind 0 supplies whether consent is managed, plus its label and key, and leaves reading
 * and writing consent to the superclass. Kind 1 reads and writes consent on the host's current
 * profile and defers isConsentManaged to the superclass. getConsentKey decides between the two
 * kind 1 storage paths.
 */
package app.ui;

import app.actions2.WizardStep;
import app.article4.ArticleConsent;
import app.article4.ArticleMetaProvider;
import app.article4.SetPreferenceContinuation;
import app.article4.UpdateValuesContinuation;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.profile.ProfileStore;
import app.style.ThemeColorKey;
import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.Map;

public final class ConsentOptionItem extends ArticleConsent {
  /**
   * 0 means source is an ArticleViewModel and 1 means an ArticleMetaProvider; every cast on source
   * depends on this pairing, which the constructors set.
   */
  public final int kind;
  public final Object source;

  @Override
  public boolean isConsentManaged() {
    switch (kind) {
      case 0:
        Map params = ((ArticleViewModel) source).getParams();
        if (params != null) {
          InfoProperty property = ConditionKeys.lookup("consentRequired", params, true);
          Boolean required = (Boolean) property.get(Boolean.class, true);
          if (required != null) {
            return required;
          }
        }

        // A missing params map or a missing consentRequired entry means consent is not managed.
        return false;
      default:
        return super.isConsentManaged();
    }
  }

  @Override
  public boolean hasConsent() {
    switch (kind) {
      case 1: {
        ArticleMetaProvider style = (ArticleMetaProvider) source;
        String key = style.getString(ThemeColorKey.OPT_IN_VALUE);
        if (key != null) {
          // A non-empty consent key selects a keyed lookup on the profile; an empty one means the
          // OPT_IN_VALUE key names a single stored value.
          int length = this.getConsentKey().length();
          ContextNode node = host;
          Boolean value = null;
          if (length > 0) {
            ProfileStore profile = node.getCurrentProfile();
            if (profile != null) {
              value = profile.has(key, this.getConsentKey());
            }
          } else {
            ProfileStore profile = node.getCurrentProfile();
            Object profileValue;
            if (profile != null) {
              profileValue = profile.getProfileValue(key);
            } else {
              profileValue = null;
            }

            // A stored value that is not a Boolean leaves value null here.
            if (profileValue instanceof Boolean) {
              value = (Boolean) profileValue;
            }
            value = tb.k.b(value, Boolean.TRUE);
          }

          if (value != null) {
            return value;
          }
        }
        // If the style has no OPT_IN_VALUE key, or the keyed path finds no current profile, the
        // result reads as no consent.
        return false;
      }
      default:
        return super.hasConsent();
    }
  }

  @Override
  public void setConsent(boolean value) {
    switch (kind) {
      case 1:
        // Writes only when the value changes, so setting the current state does nothing. The write
        // path mirrors hasConsent's split on the consent key.
        if (value != this.hasConsent()) {
          ArticleMetaProvider style = (ArticleMetaProvider) source;
          String key = style.getString(ThemeColorKey.OPT_IN_VALUE);
          if (key != null) {
            if (this.getConsentKey().length() > 0) {
              Lc.B_2.z(Lc.Z_2.l, Sc.d_2.n, null, new UpdateValuesContinuation(this, null, key, value), 2);
            } else {
              Lc.B_2.z(Lc.Z_2.l, Sc.d_2.n, null, new SetPreferenceContinuation(this, null, key, value), 2);
            }
          }
        }

        return;
      default:
        super.setConsent(value);
        return;
    }
  }

  @Override
  public final String getConsentScope() {
    switch (kind) {
      case 0: {
        WizardStep step = (ArticleViewModel) source;
        Map params = step.getParams();
        if (params != null) {
          InfoProperty property = ConditionKeys.lookup("consentLabel", params, true);
          String label = (String) property.get(String.class, true);
          if (label != null) {
            // Kind 0 labels pass through the step context's translator; kind 1 labels use the
            // host's translator.
            return step.context.getStrings().translate(label);
          }
        }
        return null;
      }
      default: {
        ArticleMetaProvider style = (ArticleMetaProvider) source;
        String label = style.getString(ThemeColorKey.OPT_IN_LABEL);
        return label != null ? host.getStrings().translate(label) : null;
      }
    }
  }

  @Override
  public final String getConsentKey() {
    switch (kind) {
      case 0: {
        Map params = ((ArticleViewModel) source).getParams();
        if (params != null) {
          InfoProperty property = ConditionKeys.lookup("consentKey", params, true);
          String consentKey = (String) property.get(String.class, true);
          if (consentKey != null) {
            return consentKey;
          }
        }

        // Default key when the params give none.
        return "consent";
      }
      default: {
        ArticleMetaProvider style = (ArticleMetaProvider) source;
        String field = style.getString(ThemeColorKey.OPT_IN_FIELD);
        // Kind 1 maps a missing field to "". For example, with OPT_IN_FIELD unset, hasConsent
        // reads the plain profile value under OPT_IN_VALUE and setConsent writes through
        // SetPreferenceContinuation.
        return field == null ? "" : field;
      }
    }
  }

  public ConsentOptionItem(final ArticleViewModel viewModel, final Article article) {
    super(viewModel.context, article);
    kind = 0;
    tb.k.g(article, "article");
    source = viewModel;
  }

  public ConsentOptionItem(final ArticleCell context, final ArticleMetaProvider style) {
    super(context, context.articleDetail.getArticle());
    kind = 1;
    tb.k.g(context, "context");
    tb.k.g(style, "style");
    source = style;
  }
}
