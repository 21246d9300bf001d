/*
 * Turns an image at a content uri into an upload payload and sends it through fetchMetadata,
 * returning the decoded map. Any failure while sizing or encoding, or an unsupported type, returns
 * null before a request is made. On a non-null result the source can be deleted.
 */
package upload

import android.content.Context
import android.net.Uri
import app.events.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadImageUri(uri: Uri, appContext: Context, repository: MediaUploadClient, deleteOnSuccess: Boolean): Map<*, *>? {
    val base64 = try {
        val bitmap = MediaUtils.sizeLimit(appContext, uri)
        val contentType = if (bitmap != null) appContext.contentResolver.getType(uri) else null
        // Only JPEG, GIF and PNG images are encoded for upload.
        if (bitmap != null && contentType != null
            && (contentType == "image/jpeg" || contentType == "image/gif" || contentType == "image/png")
        ) {
            MediaUtils.params(bitmap, contentType, true)
        } else null
    } catch (e: Throwable) { null } ?: return null

    // The type sent is image/png for PNG and image/jpeg for any other type, GIF included; a type
    // the resolver cannot report stays null.
    val contentType = appContext.contentResolver.getType(uri)?.let { if (it == "image/png") it else "image/jpeg" }
    val result = withContext(Dispatchers.IO) {
        fetchMetadata(repository, base64, contentType)
    }
    @Suppress("UNCHECKED_CAST")
    val map = result as Map<*, *>?
    if (map != null && deleteOnSuccess) {
        appContext.contentResolver.delete(uri, null, null)
    }
    return map
}
