package app.events

import android.content.Context
import android.net.Uri
import app.ui.util.ViewUtils
import app.webview.FileProvider
import java.io.File

/**
 * A cached-file link opened (MediaUtils.downloadFromUrl through uriLaunchContinuation): [link] is the
 * "o4c-cached-file://?url=...&filename=..." link (ProviderFactory.cachedFileUrl), [target] its "url" parameter.
 * A file the download worker already saved (PlatformDownloadFileWork keeps it as cache/documents/<filename>) is
 * opened when [autoOpen] is set; otherwise the download is queued (ViewUtils.enqueueDownload, which
 * ContentHandler follows and offers to open when done).
 * GUESS: the open-if-present-else-download shape follows PluginDownloadListener's handling of a download; the
 * proxy flag is the worker's default (true).
 */
class UriSuspendWork(
    private val link: Uri,
    private val target: Uri,
    private val context: Context,
    private val autoOpen: Boolean,
) {
    operator fun invoke() {
        val filename = link.getQueryParameter("filename")
        if (filename != null) {
            val folder = File(context.cacheDir, "documents")
            val file = File(folder, filename)
            // Only a name inside the folder counts, as the worker writes no other (e.g. "../x" is never cached).
            if (file.canonicalPath.startsWith(folder.canonicalPath + File.separator) && file.exists()) {
                if (autoOpen) {
                    MediaUtils.openFile(context, FileProvider.d(context, file))
                }
                return
            }
        }
        ViewUtils.enqueueDownload(target, filename, context, true)
    }
}
