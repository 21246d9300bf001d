/*
 * Sends the content at a uri to Vimeo as one tus PATCH, streamed through NotificationType, to the
 * URL that requestUpload returns. The size read from the _size column goes to requestUpload and is
 * the success test. The mimeType argument is also the add-in id in that request.
 */
package upload

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.conditions.ConditionKeys
import kotlin.jvm.internal.Ref

suspend fun uploadVimeoTus(context: Context, uri: Uri, uploadClient: MediaUploadClient, mimeType: String): Any? {
    val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
    val sizeColumn = cursor.getColumnIndex("_size")
    cursor.moveToFirst()
    // moveToFirst has to run before this read; use then closes the cursor.
    val fileSize = cursor.use { it.getLong(sizeColumn) }
    val deleteOnSuccess = true
    val result = uploadClient.requestUpload(mimeType, fileSize.toString()) ?: return null
    val uploadUrl = ConditionKeys.field("uploadUrl", result, true).valueAs(String::class.java, true)
    val videoId = ConditionKeys.field("videoId", result, true).valueAs(String::class.java, true)
    if (uploadUrl.isNullOrEmpty() || videoId.isNullOrEmpty()) return null
    var jsonObject: Map<String, String>? = null
    val start = System.currentTimeMillis()
    val contentResolver = context.contentResolver
    val readBytes = Ref.LongRef()
    val notification = NotificationType(contentResolver, uri, readBytes)
    val response = withContext(Dispatchers.IO) {
        uploadClient.tusUploadApi.sendChunk(uploadUrl, notification)
    }
    // Example: a 1048576-byte file succeeds only on a 204 carrying Upload-Offset "1048576"; a
    // smaller offset returns null and keeps the file.
    if (response.code() == 204) {
        val header = response.headers()["Upload-Offset"]
        // An offset equal to the file size means the whole file was accepted.
        if (header == fileSize.toString()) {
            jsonObject = mapOf(
                "videoId" to videoId,
                "vimeoAddInId" to mimeType,
                "upload-offset" to header,
            )
            if (deleteOnSuccess) {
                context.contentResolver.delete(uri, null, null)
            }
        }
    }
    val end = System.currentTimeMillis()
    return jsonObject
}
