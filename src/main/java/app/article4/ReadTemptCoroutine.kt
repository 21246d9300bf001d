/*
 * Fetches a map through tempUrlCoroutine on the IO dispatcher and returns its "tempt" entry
 * converted to a String, or null when no map is returned.
 */
package app.article4

import app.conditions.ConditionKeys.lookup
import okhttp3.HttpUrl
import upload.MediaUploadClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaUploadClient.readTemptCoroutine(diskLayout: HttpUrl): String? {
    val requestMap: Map<*, *>? = withContext(Dispatchers.IO) {
        tempUrlCoroutine(diskLayout)
    }

    return requestMap?.let { lookup("tempt", it, true).asType(String::class.java, true) as String? }
}
