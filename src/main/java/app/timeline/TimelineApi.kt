package app.timeline

import com.renmetix.androidcore.engine.timeline.json.ArticleByLinkResponse
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.renmetix.androidcore.engine.timeline.json.ArticlesByIdResponse
import com.renmetix.androidcore.engine.timeline.json.TimelineRequestBody
import com.renmetix.androidcore.engine.timeline.json.TimelineResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The article (timeline) API, on the configuration's api base URL (ArticleRepository builds it from
 * RetrofitServiceFactory). Its methods are those its callers use, typed by the json models they read.
 * GUESS: the paths are the backend stand-in's (stubs/README.md: POST timeline, GET articles?ids=,
 * GET article?q=link=...); the two single-article reads (by id and by external id) are its
 * articles/{id} and articles/external/{externalId}. The language goes along as lang.
 */
interface TimelineApi {

    /** The collections the body's specs describe, in the given language (ArticleRepository.getArticles). */
    @POST("timeline")
    suspend fun getTimeline(@Body body: TimelineRequestBody): TimelineResponse

    /** The articles of the given ids (a comma separated list), each with its sources. */
    @GET("articles")
    suspend fun getArticlesByIds(@Query("ids") ids: String, @Query("lang") language: String): ArticlesByIdResponse?

    /** The article a link names; query is the link as a query string ("link=..."). */
    @GET("article")
    suspend fun getArticleByLink(@Query("q") query: String, @Query("lang") language: String): ArticleByLinkResponse

    /** One article with its sources, by the external id an app link names. */
    @GET("articles/external/{externalId}")
    suspend fun getArticleByExternalId(
        @Path("externalId") externalId: String,
        @Query("lang") language: String,
    ): ArticleDetailResponse
}
