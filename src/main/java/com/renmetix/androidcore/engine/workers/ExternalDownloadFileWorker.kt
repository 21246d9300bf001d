/*
 * Runs ExternalDownloadFileWork on the IO dispatcher. It is built from this worker and a null
 * second argument and cast to a suspending block on CoroutineScope, and the Result that block
 * returns becomes the work's result.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.download.ExternalDownloadFileWork

internal class ExternalDownloadFileWorker(
    @JvmField val appContext: Context,
    @JvmField val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(
        IO, ExternalDownloadFileWork(this, null) as suspend CoroutineScope.() -> Result
    )
}
