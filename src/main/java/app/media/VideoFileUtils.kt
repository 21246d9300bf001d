package app.media

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Removes a media file the app created itself and no longer needs (MediaAttachmentState.setMediaValue, when a
 * picked or captured file is replaced): a content uri (the camera captures go through the app's FileProvider,
 * which deletes the file behind it) through the content resolver, a file uri directly. A file already gone, or
 * one the provider refuses to remove, is left alone.
 */
fun clearCache(context: Context, uri: Uri) {
    try {
        when (uri.scheme) {
            "file" -> uri.path?.let { File(it).delete() }
            else -> context.contentResolver.delete(uri, null, null)
        }
    } catch (e: SecurityException) {
        // Not ours to delete.
    } catch (e: IllegalArgumentException) {
        // No provider for it.
    }
}
