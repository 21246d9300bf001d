package app.webview;

import java.util.Locale;

/**
 * Where a plugin's web view is shown (the plugin's container). PluginWebView names it in its user agent as
 * "Container:" + containerName, TAB when the params give none; the name is the lower-case constant name,
 * as with the app's other named enums. Only the container its callers name is written.
 */
public enum FontSize {
    TAB;

    public final String containerName;

    FontSize() {
        this.containerName = name().toLowerCase(Locale.ROOT);
    }
}
