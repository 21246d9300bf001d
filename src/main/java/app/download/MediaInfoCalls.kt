package app.download

import android.content.Context
import android.net.Uri
import upload.MediaUploadClient
import upload.uploadImageUri

/**
 * MediaInfoLoader and MediaMapProcessor call getMediaInfo(uri, context, deleteOnSuccess) on the upload
 * client: uploadImageUri with the client as its repository (encodes the image, posts it, and returns
 * the server's media map, or null).
 */
internal suspend fun MediaUploadClient.getMediaInfo(uri: Uri, context: Context, deleteOnSuccess: Boolean): Map<*, *>? =
    uploadImageUri(uri, context, this, deleteOnSuccess)
