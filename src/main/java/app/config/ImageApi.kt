package app.config

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Every path is sent with encoded = true, so slashes and percent-escapes already in the path reach
 * the URL unchanged.
 */
interface ImageApi {
    /** Fetch image data as a streamed response. */
    @GET("{path}")
    @Streaming
    suspend fun fetchImage(@Path(value = "path", encoded = true) path: String): ResponseBody

    /** Non-suspending call for a streamed response. */
    @GET("{path}")
    @Streaming
    fun getImageCall(@Path(value = "path", encoded = true) path: String, @QueryMap params: Map<String, String>): Call<ResponseBody>

    /** Fetch raw body (e.g. JSON) as a string. */
    @GET("{path}")
    suspend fun fetchBody(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): String

    /** Fetch the response for the given width/height. */
    @Headers("Accept: application/json")
    @GET("{path}")
    suspend fun fetchScaledImage(
        @Path(value = "path", encoded = true) path: String,
        @Query("w") width: Int?,
        @Query("h") height: Int?
    ): ResponseBody
}
