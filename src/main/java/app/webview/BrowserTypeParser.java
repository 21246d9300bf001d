package app.webview;

import com.renmetix.androidcore.engine.plugin.BrowserType;

/** A browser type by its configuration name, null for an unknown name. */
public final class BrowserTypeParser {
    private BrowserTypeParser() {}

    public static BrowserType parse(String name) {
        return BrowserTypes.fromKey(name);
    }
}
