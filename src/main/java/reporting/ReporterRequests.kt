package reporting

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.json.JsonCodec
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.workers.ReporterWorker

/**
 * The work request that posts a reporter article (ReporterPostSaver for a new post,
 * ReporterPostUploader when it reschedules saved ones). ReporterWorker reads the post from
 * REQUEST_BODY (the body as JSON) and the article being edited from ARTICLE_ID (null for a new
 * post); the POST_ARTICLE tag is how pending posts are found again (BackgroundTaskRunner). The
 * callers enqueue it themselves and tag their saved rows with its id.
 */
internal object ReporterRequests {
    fun build(request: ReporterPostRequestBody, articleId: String?): OneTimeWorkRequest {
        val requestBody = JsonCodec.get().adapter(ReporterPostRequestBody::class.java).toJson(request)
        return OneTimeWorkRequest.Builder(ReporterWorker::class.java)
            .setInputData(workDataOf("REQUEST_BODY" to requestBody, "ARTICLE_ID" to articleId))
            // The post needs the server, so the work waits for a connection.
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("POST_ARTICLE")
            .build()
    }
}
