package app.webview;

import java.util.Locale;

/**
 * Where a plugin's web view is shown (the plugin's container). PluginWebView names it in its user agent as
 * "Container:" + containerName, TAB when the params give none; the name is the lower-case constant name,
 * as with the app's other named enums. Only the containers its callers name are written.
 */
public enum FontSize {
    TAB,
    /** A plugin opened over the current screen: PluginTab names it when its context is active. */
    POPUP;

    public final String containerName;

    FontSize() {
        this.containerName = name().toLowerCase(Locale.ROOT);
    }
}
