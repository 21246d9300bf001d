/*
 * Declares two Retrofit GET requests on the base path: one returns a streamed Call, and the other
 * is a suspending call that returns the body directly.
 */
package app.article3

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ArticleService {
    @GET("/")
    @Streaming
    fun getArticle(
        @Query("url") link: String,
        @Query("type") type: String,
        @Query("art") articleId: String
    ): Call<ResponseBody>

    /**
     * The url is sent as given, so callers must encode it first; a null articleId leaves out the
     * art parameter.
     */
    @GET("/")
    suspend fun getArticleSuspend(
        @Query("url", encoded = true) link: String,
        @Query("w") width: Int,
        @Query("art") articleId: String?
    ): ResponseBody
}
