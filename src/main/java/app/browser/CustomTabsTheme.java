package app.browser;

import android.content.Context;
import android.util.TypedValue;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Styles a custom tab before it is built (OpenUriCallback, ActivityLauncher): the tab's toolbar
 * takes the primary colour of the launching activity's theme.
 */
public final class CustomTabsTheme {
    private CustomTabsTheme() {}

    public static void apply(CustomTabsIntent.Builder builder, Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            builder.setDefaultColorSchemeParams(
                    new CustomTabColorSchemeParams.Builder().setToolbarColor(value.data).build());
        }
    }
}
