/*
 * Resumes a file chooser once a permission request answers: it keeps the PluginWebChromeClient,
 * the page's ValueCallback and the FileChooserParams, and on request code 4 hands the last two to
 * launchFileChooser.
 */
package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.events.PermissionResultListener;

public final class FileChooserCoroutine implements PermissionResultListener {
    public final PluginWebChromeClient container;
    public final ValueCallback content;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserCoroutine(PluginWebChromeClient pluginWebChromeClient, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.container = pluginWebChromeClient;
        this.content = valueCallback;
        this.params = fileChooserParams;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code is ignored, so answers to other requests do not open the chooser.
        if (requestCode == 4) {
            this.container.launchFileChooser(this.content, this.params);
        }
    }
}
