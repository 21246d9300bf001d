package O6;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The browser-session callback AuthSettings registers when the custom-tabs service connects
 * (newSession(new ReflectionCallback(14))). Its kind only told R8's merged classes apart; no handler
 * of kind 14 survives, so the session gets CustomTabsCallback's own (empty) event handling.
 */
public final class ReflectionCallback extends CustomTabsCallback {
    public final int kind;

    public ReflectionCallback(int kind) {
        this.kind = kind;
    }
}
