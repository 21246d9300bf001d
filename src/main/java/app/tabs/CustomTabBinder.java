package app.tabs;

import android.content.Context;

import app.browser.CustomTabsTheme;
import app.messaging.SurveyInsert;

/** Styles the custom-tab builder BrowserLauncher opens the login page with (CustomTabsTheme.apply). */
public final class CustomTabBinder {
    private CustomTabBinder() {
    }

    public static void bind(SurveyInsert insert, Context context) {
        CustomTabsTheme.apply(insert.builder, context);
    }
}
