package reporter

import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.reporter.json.ReporterPostResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The reporter's post endpoint (ReporterService, SyncHolder.findRepositoryEntity): a new article is
 * posted, an edited one is posted again under its id. Guess: the paths are the stub server's
 * (reporter/articles[/{id}]); no path of this endpoint survives in the tree.
 */
interface ReporterApi {

    @POST("reporter/articles")
    suspend fun postArticle(@Body body: ReporterPostRequestBody): ReporterPostResponse

    @POST("reporter/articles/{articleId}")
    suspend fun postArticleById(@Path("articleId") articleId: Long, @Body body: ReporterPostRequestBody): ReporterPostResponse
}
