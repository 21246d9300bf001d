/*
 * Declares the Retrofit endpoints for article info: a POST whose raw body comes back as a string,
 * and a GET listing the users who reacted to an article.
 */
package app.articleinfo

import com.renmetix.androidcore.engine.articleinfo.comments.json.ArticleInfoCommentsRequestBody
import com.renmetix.androidcore.engine.articleinfo.reactions.json.TelviVexResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleInfoService {
    @POST("articleinfo.mpl")
    suspend fun postArticleInfo(
        @Body body: ArticleInfoCommentsRequestBody
    ): String

    /**
     * The profiles flag and the n limit go out as query parameters.
     */
    @GET("v2/content/article/{articleId}/reactions/users/")
    suspend fun getReactionUsers(
        @Path("articleId") articleId: String,
        @Query("profiles") loadProfiles: Boolean,
        @Query("n") max: Int
    ): TelviVexResponse?
}
