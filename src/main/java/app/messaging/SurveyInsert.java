package app.messaging;

import androidx.browser.customtabs.CustomTabsIntent;

import app.browser.CustomTabsParams;
import O.p_2;

/**
 * The custom-tab intent builder BrowserLauncher names SurveyInsert: androidx.browser's
 * CustomTabsIntent.Builder on the params' session. build() hands back the built intent and its
 * start-animation bundle (CustomTabsIntent.intent, .startAnimationBundle) as O.p_2.
 */
public final class SurveyInsert {
    public final CustomTabsIntent.Builder builder;

    public SurveyInsert(CustomTabsParams params) {
        this.builder = new CustomTabsIntent.Builder(params.session);
    }

    public p_2 build() {
        CustomTabsIntent intent = this.builder.build();
        return new p_2(intent.intent, intent.startAnimationBundle);
    }
}
