/*
 * Looks up a BrowserType constant by key, scanning BrowserType.values() in order and returning the
 * first whose getKey() equals value, or null when none does; because Intrinsics.areEqual is used,
 * a null value matches a constant whose key is null.
 */
package app.webview;

import com.renmetix.androidcore.engine.plugin.BrowserType;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserTypes {

    public static BrowserType fromKey(String value) {
        BrowserType browserType;
        BrowserType[] values = BrowserType.values();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                browserType = null;
                break;
            } else {
                browserType = values[i];
                if (Intrinsics.areEqual(browserType.getKey(), value)) {
                    break;
                }
                i++;
            }
        }
        return browserType;
    }
}
