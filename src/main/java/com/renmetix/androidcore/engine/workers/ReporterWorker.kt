/*
 * doWork hands this worker to reporterWorkerCoroutine inside a coroutineScope and returns its
 * Result. uploadMedia reads fields from a media map, writes a processed copy of the image through
 * MediaUtils.fixImageExif, and uploads that copy; the copy is removed if processing or upload
 * throws. handleFailure turns an upload or post error into a WorkManager Result.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.events.MediaUtils
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import upload.MediaUploadClient
import app.conditions.ConditionKeys
import app.download.reporterWorkerCoroutine
import java.net.SocketTimeoutException

internal class ReporterWorker(
    val appContext: Context,
    val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        reporterWorkerCoroutine(this@ReporterWorker)
    }

    suspend fun uploadMedia(
        media: Map<String, Any?>,
        uploadClient: MediaUploadClient
    ): Map<String, Any?>? {
        val deleteAfterUpload =
            ConditionKeys.forWork("deleteMediaAfterUpload", media, true).getOrNull<Boolean>() ?: false
        var uri: Uri? = null
        // A missing url or vimeoAddInId returns null before any image is processed, so there is no
        // copy to delete.
        val url = ConditionKeys.forWork("url", media, true).getOrNull<String>() ?: return null
        val sourceUri = Uri.parse(url) ?: return null
        val addInId = ConditionKeys.forWork("vimeoAddInId", media, true).getOrNull<String>() ?: return null
        try {
            // Width and height fall back to 0 when absent.
            val w = ConditionKeys.forWork("w", media, true).intOrNull() ?: 0
            val h = ConditionKeys.forWork("h", media, true).intOrNull() ?: 0
            // uri is assigned before the upload so that, if uploadMedia throws, the catch still
            // knows which copy to delete.
            uri = MediaUtils.fixImageExif(appContext, sourceUri, w, h, deleteAfterUpload)
            val fixedUri = uri ?: return null
            return uploadClient.uploadMedia(appContext, fixedUri, addInId)
        } catch (e: Throwable) {
            // Remove the processed copy before passing the failure on
            if (uri != null) {
                appContext.contentResolver.delete(uri, null, null)
            }
            throw e
        }
    }

    /** The form ReporterWorkerRunner calls with the media entry read as an untyped map. */
    @JvmName("uploadMediaEntry")
    suspend fun uploadMedia(media: Map<*, *>, uploadClient: MediaUploadClient): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        return uploadMedia(media as Map<String, Any?>, uploadClient)
    }

    /**
     * The result a failed upload or post ends the work with, under the name ReporterPostContinuation
     * calls; a new post has no ARTICLE_ID yet, so its failure output carries an empty id.
     */
    fun handleFailure(error: Exception, articleId: String?): Result = mapErrorToResult(error, articleId.orEmpty())

    private fun mapErrorToResult(error: Exception, articleId: String): Result {
        // The code comes from an HttpException in the error's cause, not from the error itself.
        // Example: a cause of 503 gives retry. A cause of 498 gives failure with ERROR_CODE 498
        // and ARTICLE_ID. Any other code, or a cause that is not an HttpException, falls through
        // to the SocketTimeoutException check.
        when (val code = (error.cause as? HttpException)?.code()) {
            in 500 until 600 -> return Result.retry()
            498 -> return Result.failure(
                workDataOf(
                    "ERROR_CODE" to code,
                    "ARTICLE_ID" to articleId
                )
            )

            else -> when (error.cause) {
                is SocketTimeoutException -> return Result.retry()
            }

        }

        // Any other error, such as a cause of 404, ends in failure with no output data.
        return Result.failure()
    }
}
