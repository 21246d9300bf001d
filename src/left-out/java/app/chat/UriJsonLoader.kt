package app.chat

import android.content.Context
import android.net.Uri
import app.download.ProxyHolder
import okhttp3.MultipartBody
import upload.ContentStreamBody

/**
 * Uploads the content at uri as the multipart field "file" and returns the response parsed as a
 * map. It returns null on no response or on a non-map body.
 */
internal suspend fun loadUriJson(
    context: Context,
    uri: Uri,
    callback: ProxyHolder,
    fileName: String?,
    handler: ConversationRepository,
    key: String,
    deleteSource: Boolean
): Map<*, *>? {
    val resolver = context.contentResolver
    val body = ContentStreamBody(resolver, uri, callback)
    // Without an explicit name, the last path segment of the uri is used.
    val name = fileName ?: uri.lastPathSegment
    val part = MultipartBody.Part.createFormData("file", name, body)
    val response = handler.getConversationApi().upload(key, part)
    if (response != null) {
        if (deleteSource) {
            // The source is deleted as soon as a response arrives, before parsing, so a parse
            // failure still loses the local copy.
            context.contentResolver.delete(uri, null, null)
        }
        try {
            return handler.jsonConfig.fromJson(response) as? Map<*, *>
        } catch (_: Throwable) {
            return null
        }
    }
    return null
}
