/*
 * Base for per-article consent. Subclasses supply the consent key and scope. The consent answer
 * lives in one observable, seeded at construction from the current profile. setConsent acts only
 * when the requested value differs from what the profile reports: it passes a give or revoke
 * continuation on and updates the observable.
 */
package app.article4;

import com.renmetix.androidcore.engine.database.entity.Article;

import app.channels.ContextNode;
import app.profile.ProfileStore;
import app.observable.BooleanObservable;
import app.util.FlowUtils;

public abstract class ArticleConsent {

    public final ContextNode host;
    public final BooleanObservable consentResult;
    public final BooleanObservable consentState;
    public final Article article;

    public ArticleConsent(ContextNode context, Article article) {

        tb.k.g(context, "context");

        this.host = context;
        this.article = article;


        this.consentState = new BooleanObservable();
        // Both fields name the same observable, so a write through either is seen through both.
        this.consentResult = this.consentState;



        // isConsentManaged is called from the constructor, so an override runs before subclass
        // fields are set and must not depend on them. The base version returns false, which seeds
        // the observable with true.
        if (isConsentManaged()) {

            ProfileStore profile = context.getCurrentProfile();

            FlowUtils.setValue(this.consentResult, profile != null ?
                    profile.gaveConsent(getConsentKey(), article) : false);

        } else {
            FlowUtils.setValue(this.consentResult, true);
        }
    }

    /** The host context under the name the consent coroutines read (engineContext). */
    public final ContextNode getEngineContext() {
        return this.host;
    }

    public abstract String getConsentKey();

    public abstract String getConsentScope();

    public boolean hasConsent() {

        ProfileStore profile = host.getCurrentProfile();
        return profile != null ?
                profile.gaveConsent(getConsentKey(), article) : false;
    }

    public boolean isConsentManaged() {
        return false;
    }

    public void setConsent(boolean hasConsent) {

        // Compares against the profile's answer, not the observable, so a call that matches the
        // profile does nothing even if the observable differs.
        if (hasConsent != hasConsent()) {

            if (hasConsent) {

                Lc.B_2.z(Lc.Z_2.l, Sc.d_2.n, null, new GiveConsentContinuation(this, null), 2);

                FlowUtils.setValue(this.consentState, true);

            } else {

                Lc.B_2.z(Lc.Z_2.l, Sc.d_2.n, null, new RevokeConsentContinuation(this, null), 2);

                // On revoke, the observable changes only when consent is managed. Otherwise it
                // keeps the true set in the constructor.
                if (isConsentManaged()) {
                    FlowUtils.setValue(this.consentState, false);
                }
            }
        }

    }


}
