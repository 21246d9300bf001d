/*
 * Re-encodes an image from a content Uri and uploads it as a multipart part named media to a
 * conversation. It returns the response parsed by repository.jsonConfig as a map, or null when
 * there is no type, bitmap or response, or when parsing fails.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.events.MediaUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class ImageUploadFunction(
    private val appContext: Context,
    private val sourceUri: Uri,
    private val repository: ConversationRepository,
    private val conversationId: String,
    private val deleteAfter: Boolean
) : suspend (CoroutineScope) -> Map<*, *>? {
    override suspend fun invoke(scope: CoroutineScope): Map<*, *>? {
        val appContext = this.appContext
        val uri = this.sourceUri
        // No MIME type from the resolver means nothing is uploaded.
        val type = appContext.contentResolver.getType(uri) ?: return null
        val data = MediaUtils.loadRotatedBitmap(appContext, uri) ?: return null
        val buffer = ByteArrayOutputStream()
        val mediaType = type.toMediaType()
        // Only a png subtype stays PNG; image/webp, for example, becomes JPEG at quality 60 and is
        // sent as image/jpeg.
        val format = if (mediaType.subtype == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        data.compress(format, 60, buffer)
        val byteArray = buffer.toByteArray()
        val bodyType = if (format == Bitmap.CompressFormat.JPEG) "image/jpeg".toMediaType() else mediaType
        val requestBody = byteArray.toRequestBody(bodyType, 0, byteArray.size)
        val uploadMedia = MultipartBody.Part.createFormData("media", uri.lastPathSegment, requestBody)
        val response = repository.getConversationApi().uploadMedia(
            conversationId,
            uploadMedia
        )
        if (response != null) {
            // The file is deleted before parsing, so a response that fails to parse still removes
            // it.
            if (deleteAfter) {
                appContext.contentResolver.delete(uri, null, null)
            }
            // An unparsable response yields no map
            try {
                return repository.jsonConfig.fromJson(response) as Map<*, *>?
            } catch (e: Throwable) {
                return null
            }
        }
        return null
    }
}
