package app.download

import com.renmetix.androidcore.engine.workers.ReporterWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs reporterPost on the IO dispatcher and returns its result.
 */
internal suspend fun reporterWorkerCoroutine(worker: ReporterWorker) =
    withContext(Dispatchers.IO) { reporterPost(worker) }
