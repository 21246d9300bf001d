package base

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.events.MediaUtils

/**
 * What the conversation screen reads about a picked file before attaching it (ConversationViewModel.addAttachment):
 * its size against the upload limit, an image's pixel size, a file's display name.
 */
object UriUtils {

    /** The file's size in bytes as its provider reports it (OpenableColumns.SIZE), or null when it reports none. */
    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getLong(column) else null
        }

    /** The image's (width, height) from its header (MediaUtils.getImageSize), or null when it can't be read. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getImageSize(context: Context, uri: Uri): Pair<Int, Int>? =
        MediaUtils.getImageSize(context, uri) as Pair<Int, Int>?

    /**
     * The file's display name as its provider reports it (OpenableColumns.DISPLAY_NAME); a file uri gives its last path
     * segment. Null when there is none.
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    }
}
