package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.PlatformDownloadFileWork

internal class PlatformDownloadFileWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // All work runs on the IO dispatcher and the delegate's result is returned unchanged.
        PlatformDownloadFileWork(appContext, workerParams).doWork()
    }
}
