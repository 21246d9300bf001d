package app.browser;

import androidx.browser.customtabs.CustomTabsSession;

/**
 * What a login page opened in a custom tab is launched with: the bound custom-tabs session the
 * tab's intent builder takes (BrowserLauncher; AuthRepository passes none, and the page then opens
 * through a plain view intent).
 */
public final class CustomTabsParams {
    public final CustomTabsSession session;

    public CustomTabsParams(CustomTabsSession session) {
        this.session = session;
    }
}
