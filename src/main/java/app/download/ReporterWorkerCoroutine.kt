package app.download

import com.renmetix.androidcore.engine.workers.ReporterWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the reporter post (ReporterPostContinuation) on the IO dispatcher and returns its result.
 */
internal suspend fun reporterWorkerCoroutine(worker: ReporterWorker) =
    withContext(Dispatchers.IO) { ReporterPostContinuation(worker).invoke(this) }
