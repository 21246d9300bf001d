/*
 * Handles downloads that the plugin web view starts. For an ordinary URL it opens an already
 * downloaded file of the guessed name in the public Downloads folder; otherwise it hands the
 * download to MediaUtils.downloadLater on API 29 and up, or asks for write permission first below
 * that. A blob: URL is tied to the page, so this class builds a time-stamped file name and loads
 * the script from PluginBridge.getBase64FromBlobData into the web view, which reads the blob and
 * passes it back through storeFileFromBase64.
 */
package app.webview;

import app.db.query.StringReplacer;

import app.db.query.StringOps;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.webview.FileProvider;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import app.events.MediaUtils;
import app.events.ContentRenderer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PluginDownloadListener implements DownloadListener {
    public final PluginBridge bridge;
    public final PluginWebView webView;

    public PluginDownloadListener(PluginBridge pluginBridge, PluginWebView pluginWebView) {
        this.bridge = pluginBridge;
        this.webView = pluginWebView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int i = PluginWebView.DEFAULT_FLAGS;
        Intrinsics.checkNotNull(url);
        boolean isBlob = StringReplacer.startsWith(url, "blob", false);
        PluginWebView pluginWebView = this.webView;
        if (!isBlob) {
            String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
            Intrinsics.checkNotNull(filename);
            Context context = pluginWebView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Uri uri = Uri.parse(url);
            if (uri != null) {
                try {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(dir, filename);
                    // An existing file of the same name is opened instead of being downloaded
                    // again.
                    if (file.exists()) {
                        Uri fileUri = FileProvider.d(context, file);
                        Intrinsics.checkNotNull(fileUri);
                        MediaUtils.openFile(context, fileUri);
                        return;
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        MediaUtils.downloadLater(uri, filename, mimetype, context);
                        return;
                    } else {
                        MediaUtils.requestWritePermission(context, new ContentRenderer(uri, filename, mimetype, context, 0));
                        return;
                    }
                } catch (Exception e) {
                    Log.e("PluginDownloadListener", "Download failed: " + filename, e);
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            return;
        }
        PluginBridge pluginBridge = this.bridge;
        // The name is guessed from the client's page URL when there is one, else from the blob URL
        // without its blob: prefix.
        String sourceUrl = ((PluginWebViewClient) pluginBridge.stateLazy.getValue()).pageUrl;
        if (sourceUrl == null) {
            sourceUrl = StringOps.stripPrefix(url, "blob:");
        }
        String filename2 = URLUtil.guessFileName(sourceUrl, contentDisposition, mimetype);
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.US).format(new Date());
        Intrinsics.checkNotNull(filename2);
        int dotIndex = StringOps.lastIndex(6, filename2, ".");
        // extension is the text after the last dot, or empty when there is no dot.
        String extension = dotIndex == -1 ? "" : filename2.substring(dotIndex + 1, filename2.length());
        Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
        // The timestamp goes before the extension; with no extension, or a blank one, .pdf is
        // appended instead, e.g. report becomes report-yyyy-MM-dd_HHmmss.pdf and report. becomes
        // report.-yyyy-MM-dd_HHmmss.pdf.
        String withText = StringOps.isBlank(extension) ? null : extension;
        if (withText != null) {
            String baseName = StringOps.beforeLast(filename2, ".".concat(withText), filename2);
            StringBuilder sb = new StringBuilder();
            sb.append(baseName);
            sb.append("-");
            sb.append(timestamp);
            sb.append(".");
            sb.append(withText);
            filename2 = sb.toString();
        } else {
            filename2 = filename2 + "-" + timestamp + ".pdf";
        }
        // The loaded script fetches the blob inside the page and calls back into the bridge, which
        // saves the file.
        pluginWebView.loadUrl(pluginBridge.getBase64FromBlobData(url, filename2, mimetype));
    }
}
