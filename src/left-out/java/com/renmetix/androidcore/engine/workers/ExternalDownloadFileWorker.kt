package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import app.download.ExternalDownloadFileWork

internal class ExternalDownloadFileWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = withContext(IO) {
        // All work runs on the IO dispatcher and the delegate's result is returned unchanged.
        ExternalDownloadFileWork(appContext, workerParams).doWork()
    }
}
