/*
 * Retrofit declarations for the upload endpoints; each suspend call returns the raw body as a
 * string, which callers decode with the client's JSON parser.
 */
package upload

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody

interface MediaUploadApi {

    @POST("upload-media")
    suspend fun uploadMedia(@Body image: ImageMediaUploadRequestBody): String

    /**
     * The path query is marked encoded, so Retrofit adds it without escaping it again.
     */
    @GET("tempt")
    suspend fun fetchTemptUrl(@Query(encoded = true, value = "path") path: String): String

    @POST("upload-media/addin/{addInId}/vimeo/upload/")
    suspend fun requestVimeoUpload(@Path("addInId") addInId: String, @Body request: PlatformVimeoUrlRequestBody): String
}
