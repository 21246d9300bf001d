/*
 * Asks the API base URL for a tempt entry for the encoded path of the given URL and decodes the
 * string reply into a map; a failed request or an unparseable reply both yield null.
 */
package upload

import okhttp3.HttpUrl

suspend fun requestTemptUrl(uploadClient: MediaUploadClient, pathSupplier: HttpUrl): Map<*, *>? {
    val result = try {
        // Guess: R8's b() is HttpUrl.encodedPath (the query takes the path already encoded).
        val path = pathSupplier.encodedPath
        val baseUrl = uploadClient.uploadApiFactory.getCachedService(
            MediaUploadApi::class.java, uploadClient.apiFactory.currentConfig().api.baseUrl!!
        ) as MediaUploadApi
        baseUrl.fetchTemptUrl(path)
    } catch (e: Throwable) { return null }
    return try {
        if (result != null) {
            @Suppress("UNCHECKED_CAST")
            uploadClient.jsonParser.fromJson(result) as Map<*, *>
        } else null
    } catch (e: Throwable) { null }
}
