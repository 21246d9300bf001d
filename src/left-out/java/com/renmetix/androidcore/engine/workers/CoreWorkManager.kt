/*
 * Runs as a WorkManager coroutine worker and hands the job to one of four task handlers, picked by
 * matching a request tag against WorkerTags names. Each handler is built lazily, so only the
 * chosen one is created per run.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import tasks.CacheWorker
import tasks.ImageWorker
import tasks.PageWorker
import tasks.SyncWorker

class CoreWorkManager(applicationContext: Context, params: WorkerParameters) :
    CoroutineWorker(applicationContext, params) {

    private val workerParams: WorkerParameters = params
    private val networkWorkerLazy: Lazy<SyncWorker> = lazy { SyncWorker(applicationContext) }
    private val imageWorkerLazy: Lazy<ImageWorker> = lazy { ImageWorker(applicationContext) }
    private val cacheWorkerLazy: Lazy<CacheWorker> = lazy { CacheWorker(applicationContext) }
    private val pageWorkerLazy: Lazy<PageWorker> = lazy { PageWorker(applicationContext) }
    override suspend fun doWork(): Result {
        // Takes the first tag, in the order the tag set yields them, that equals a WorkerTags
        // name. Tags with no matching name are skipped.
        val taskAssignTag: String? = workerParams.tags.find { tag ->
            WorkerTags.entries.any {
                it.name == tag
            }
        }
        // A null tag gives a null ordinal, which reaches the else branch.
        val workerTag: WorkerTags? = taskAssignTag?.let { assignedTagString ->
            WorkerTags.entries.find { it.name == assignedTagString }
        }
        // Branches follow the declaration order of WorkerTags; no matching tag fails the work.
        return when (workerTag?.ordinal) {
            0 -> imageWorkerLazy.value.execute(workerParams, this::progressAsync)
            1 -> networkWorkerLazy.value.execute(workerParams)
            2 -> cacheWorkerLazy.value.cacheWork(workerParams)
            // The page handler also receives this worker itself.
            3 -> pageWorkerLazy.value.execute(workerParams, this::progressAsync, this)
            else -> {
                Result.failure()
            }
        }
    }

    /**
     * Forwards to setProgressAsync without awaiting its future, so handlers can take it as a plain
     * (Data) -> Unit reference.
     */
    fun progressAsync(data: Data) {
        setProgressAsync(data)
    }
}
