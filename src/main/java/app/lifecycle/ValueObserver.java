package app.lifecycle;

import androidx.lifecycle.Observer;

/** The LiveData observer that app.webview.PluginWebViewUpdater implements: androidx.lifecycle.Observer of any value. */
public interface ValueObserver extends Observer<Object> {
}
