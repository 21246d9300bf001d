package app.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the background work that has to be run again (BackgroundTaskRunner kind 5 resends the
 * messages, re-posts the articles and restarts the downloads it lists).
 */
class PendingWorkRestorer(@JvmField val appServices: AppServices) {
    /**
     * The work tagged [type] (POST_MESSAGE, POST_ARTICLE, WORK_DOWNLOADS) that failed. Guess:
     * "pending" is work WorkManager will not run again by itself, i.e. FAILED; a failed download's
     * output data carries its SOURCE_URI and DESTINATION_FILENAME, which the restart reads.
     */
    suspend fun loadPendingByType(type: String): List<WorkInfo> = withContext(Dispatchers.IO) {
        WorkManager.getInstance(appServices.context).getWorkInfosByTag(type).get()
            .filter { it.state == WorkInfo.State.FAILED }
    }
}
