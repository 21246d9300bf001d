/*
 * Moves to the IO dispatcher, builds a SendMessagesContinuation from the context and the work
 * parameters, and returns the Result from its sendMessages as the work's result.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import app.download.SendMessagesContinuation

@Suppress("unused")
internal class MessengerWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(IO) {
        SendMessagesContinuation(appContext, workerParams)
            .sendMessages()
    }

    companion object
}
