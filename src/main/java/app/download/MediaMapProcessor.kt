/*
 * Prepares one media entry for a post: non-local entries pass through unchanged, while local ones
 * may be queued for deletion and are replaced by the provider's info tagged as an image.
 */
package app.download

import android.net.Uri
import com.renmetix.androidcore.engine.workers.ReporterWorker
import app.conditions.ConditionKeys
import upload.MediaInfoProvider

internal object MediaMapProcessor {
    suspend fun process(
        media: Map<String, Any?>,
        metaData: Map<String, Any?>,
        deleteMediaAfterUpload: MutableList<String>,
        parent: ReporterWorker,
        upload: Lazy<MediaInfoProvider>
    ): Map<String, Any?>? {
        // A missing or non-string url drops the entry by returning null.
        val url = ConditionKeys.lookup("url", media, true)
            .valueAs(String::class.java, false) ?: return null
        val isLocal = ConditionKeys.lookup("isLocal", media, true)
            .valueAs(Boolean::class.javaObjectType, false)

        // A null isLocal counts as not local, so the entry is returned as it is.
        if (isLocal != true) {
            return media
        }

        val deleteAfterUpload =
            ConditionKeys.lookup("deleteMediaAfterUpload", metaData, true)
                .valueAs(Boolean::class.javaObjectType, false) ?: false

        if (deleteAfterUpload) {
            // The url is recorded before the provider call, so it stays in the list even when that
            // call yields null.
            deleteMediaAfterUpload.add(url)
        }

        val info = Uri.parse(url) ?: return null
        @Suppress("UNCHECKED_CAST")
        val uploaded = upload
            .value
            .getMediaInfo(info, parent.appContext, deleteAfterUpload) as? MutableMap<String, Any?>
            ?: return null

        uploaded["type"] = "img"
        return uploaded.toMap()
    }
}
