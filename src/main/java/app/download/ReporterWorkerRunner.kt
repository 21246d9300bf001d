/*
 * Hands media info to the worker's uploadMedia together with the client, which is created on first
 * use.
 */
package app.download

import com.renmetix.androidcore.engine.workers.ReporterWorker
import upload.MediaUploadClient

internal object ReporterWorkerRunner {
    suspend fun run(
        parent: ReporterWorker,
        info: Map<*, *>,
        upload: Lazy<MediaUploadClient>
    ): Any? {
        return parent.uploadMedia(info, upload.value)
    }
}
