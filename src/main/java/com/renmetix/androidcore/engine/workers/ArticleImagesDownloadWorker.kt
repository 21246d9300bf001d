/*
 * Runs the article image download job on the IO dispatcher as background work. Any throwable from
 * the job is logged and ends the attempt with a retry result. The foreground notification takes
 * its id from the hash of the work request id, and ForegroundInfo gets that same id.
 */
package com.renmetix.androidcore.engine.workers

import com.renmetix.androidcore.R
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import notifications.NotificationInfo as NotificationData
import app.core.AppController
import app.download.ArticleImageDownloadJob

internal class ArticleImagesDownloadWorker(
    appContext: Context,
    val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(IO) {
        val appContext = applicationContext
        runCatching {
            ArticleImageDownloadJob(this@ArticleImagesDownloadWorker).run()
        }.getOrElse { e ->
            imgLogError(e) { "Article image download worker" }
            Result.Retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Equal request ids hash alike, so one request keeps one notification id.
        val notificationId = workerParams.id.hashCode()
        val app = applicationContext
        val notification = AppController(app).buildNotification(
            NotificationData(notificationId, app.resources.getString(R.string.download_images_title), "", null, 0, true)
        )
        return ForegroundInfo(notificationId, notification)
    }
}
