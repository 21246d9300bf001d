/*
 * Retrofit declaration of one tus PATCH to a full upload URL; the fixed headers declare a chunk
 * starting at offset zero, so each call sends the body from the start.
 */
package upload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import okhttp3.ResponseBody
import okhttp3.RequestBody

interface TusUploadApi {

    @Headers(
        "Accept: application/vnd.vimeo.*+json;version=3.4",
        "Content-Type: application/offset+octet-stream",
        "Upload-Offset: 0",
        "Tus-Resumable: 1.0.0"
    )
    @PATCH
    suspend fun sendChunk(
        @retrofit2.http.Url url: String,
        @Body chunk: RequestBody
    ): Response<ResponseBody>
}
