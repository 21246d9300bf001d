/*
 * Parses a media string as a Uri and returns the lazy provider's media info for it as a map,
 * passing false as the last flag.
 */
package app.download

import android.net.Uri
import com.renmetix.androidcore.engine.workers.ReporterWorker
import upload.MediaInfoProvider

internal object MediaInfoLoader {
    suspend fun load(
        media: String,
        worker: ReporterWorker,
        upload: Lazy<MediaInfoProvider>
    ): Map<*, *>? {
        val parsed = Uri.parse(media) ?: return null

        return upload
            .value
            .getMediaInfo(parsed, worker.appContext, false) as Map<*, *>?
    }
}
