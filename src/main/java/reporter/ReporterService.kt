package reporter

import app.config.RetrofitServiceFactory
import app.core.AppController
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.reporter.json.ReporterPostResponse

/**
 * Posts a reporter article (ReporterPostContinuation): the ReporterApi is made by the authenticated
 * client on the configured API base URL at each call, as SyncHolder.findRepositoryEntity makes it.
 */
class ReporterService(private val appConfig: AppController, private val client: RetrofitServiceFactory) {

    private fun api(): ReporterApi = client.getApi(ReporterApi::class.java, appConfig.config.api.baseUrl!!)

    suspend fun postArticle(body: ReporterPostRequestBody): ReporterPostResponse? = api().postArticle(body)

    suspend fun postArticleById(articleId: Long, body: ReporterPostRequestBody): ReporterPostResponse? =
        api().postArticleById(articleId, body)
}
