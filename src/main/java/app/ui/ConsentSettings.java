/*
 * Consent settings for an IntroPage, read from the owner's params on every call: the consent key
 * (default "consent"), whether consent is managed (default false), and the owner's translated
 * label as the scope.
 */
package app.ui;

import app.article4.ArticleConsent;

import app.conditions.ConditionKeys;

import java.util.Map;

public final class ConsentSettings extends ArticleConsent {
   public final IntroPage owner;

   public ConsentSettings(IntroPage owner) {
      super(owner.context, null);
      this.owner = owner;
   }

   @Override
   public final String getConsentKey() {
      // Params are fetched again on each call, so a null params map, a missing key or a null value
      // all give the default.
      Map params = this.owner.getParams();
      if (params != null) {
         String key = (String)ConditionKeys.find("consentKey", params, true).read(String.class, true);
         if (key != null) {
            return key;
         }
      }

      return "consent";
   }

   @Override
   public final String getConsentScope() {
      return this.owner.label;
   }

   @Override
   public final boolean isConsentManaged() {
      Map params = this.owner.getParams();
      if (params != null) {
         Boolean required = (Boolean)ConditionKeys.find("consentRequired", params, true).read(Boolean.class, true);
         if (required != null) {
            return required;
         }
      }

      return false;
   }
}
