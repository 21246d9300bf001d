/*
 * Sends an image upload request on the IO dispatcher and decodes the JSON reply into a map,
 * returning null when the reply cannot be parsed.
 */
package upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody

suspend fun fetchMetadata(repository: MediaUploadClient, path: String, mimeType: String?): Map<*, *>? {
    val json = withContext(Dispatchers.IO) {
        // A null mimeType throws here, before any request goes out.
        repository.uploadApi.uploadMedia(ImageMediaUploadRequestBody(path, mimeType!!))
    }
    return try {
        @Suppress("UNCHECKED_CAST")
        repository.jsonParser.fromJson(json) as Map<*, *>
    } catch (e: Throwable) {
        null
    }
}
