/*
 * Wizard welcome step whose texts and alignment come from its params: a translated consent label
 * and intro text, plus a text alignment. It builds its consent settings during construction and
 * uses their consentResult as the step's state, falling back to the inherited trueState. Each
 * value is read through ConditionKeys.find on getParams(), and an absent params map or key leaves
 * that text null.
 */
package app.ui;

import com.renmetix.androidcore.R;
import app.actions2.ComponentFactory;
import app.actions2.WizardStep;
import app.article4.ArticleConsent;
import app.channels.RootNode;
import theme.TextAlign;

import app.conditions.ConditionKeys;

import parsing.TextAlignParser;

import app.observable.BooleanObservable;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;

import java.util.Map;

public final class IntroPage extends WizardStep {
   public final String label;
   public final Lazy consentSettings$delegate;
   public final String intro;
   public final TextAlign textAlign;
   public final int layoutId;
   public final androidx.lifecycle.MutableLiveData screen;
   public final boolean enabled;

   public IntroPage(Map params, RootNode context) {
      super(params, context);
      Map labelParams = this.getParams();
      String translatedIntro = null;
      String rawLabel;
      String translatedLabel;
      if (labelParams != null && (rawLabel = (String)ConditionKeys.find("consentLabel", labelParams, true).read(String.class, true)) != null) {
         translatedLabel = context.getStrings().translate(rawLabel);
      } else {
         translatedLabel = null;
      }

      // The label is assigned before the consent settings are obtained below, because
      // ConsentSettings reports owner.label as its consent scope.
      this.label = translatedLabel;
      this.consentSettings$delegate = com.bumptech.glide.d_2.F(new ComponentFactory(this, 3));
      Map introParams = this.getParams();
      if (introParams != null) {
         String rawIntro = (String)ConditionKeys.find("intro", introParams, true).read(String.class, true);
         if (rawIntro != null) {
            translatedIntro = context.getStrings().translate(rawIntro);
         }
      }

      this.intro = translatedIntro;
      Map alignParams = this.getParams();
      TextAlign alignment;
      // Three cases end in TextAlign.LEFT: no params map, no textAlign value, or a value for which
      // TextAlignParser.parse returns null.
      if (alignParams != null) {
         String rawAlign = (String)ConditionKeys.find("textAlign", alignParams, true).read(String.class, true);
         if (rawAlign != null) {
            alignment = TextAlignParser.parse(rawAlign);
            if (alignment == null) {
               alignment = TextAlign.LEFT;
            }
         } else {
            alignment = TextAlign.LEFT;
         }
      } else {
         alignment = TextAlign.LEFT;
      }

      this.textAlign = alignment;
      this.layoutId = R.layout.wizard_welcome_step;
      // The delegate's value is cast to ConsentSettings, and a null value is allowed and handled
      // in the check below.
      ArticleConsent consent = (ConsentSettings)this.consentSettings$delegate.getValue();
      androidx.lifecycle.MutableLiveData state;
      // The step's state is the consent result when both the settings and their consentResult
      // exist; otherwise it is the inherited trueState.
      if (consent == null || (state = consent.consentResult) == null) {
         state = this.trueState;
      }

      this.screen = state;
      // Nothing else assigns enabled, so isSkippable always reports true for this step.
      this.enabled = true;
   }

   @Override
   public final boolean isSkippable() {
      return this.enabled;
   }

   @Override
   public final int getStepType() {
      return this.layoutId;
   }

   @Override
   public final LiveData getState() {
      return this.screen;
   }
}
