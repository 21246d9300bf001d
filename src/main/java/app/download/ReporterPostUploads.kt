package app.download

import android.net.Uri
import app.conditions.ConditionKeys
import com.renmetix.androidcore.engine.workers.ReporterWorker
import upload.MediaUploadClient
import upload.upload

/**
 * The cover image of a reporter video, uploaded as an image (uploadImageUri). Guess: the cover is
 * not deleted by the upload itself, since ReporterPostContinuation puts it on its deletion list.
 */
internal suspend fun ReporterWorker.uploadCover(coverUrl: String, uploader: Lazy<MediaUploadClient>): Map<String, Any?>? {
    val uri = Uri.parse(coverUrl) ?: return null
    @Suppress("UNCHECKED_CAST")
    return uploader.value.upload(uri, applicationContext, false) as Map<String, Any?>?
}

/** The video of a reporter media entry, uploaded through the worker's uploadMedia (as ReporterWorkerRunner runs it). */
internal suspend fun ReporterWorker.uploadVideo(media: Map<String, Any?>, uploader: Lazy<MediaUploadClient>): Map<String, Any?>? =
    uploadMedia(media, uploader.value)

/**
 * One image of a reporter gallery, uploaded as the post's single images are: its url goes on the
 * deletion list when the item (guess: else its gallery entry) asks for deleteMediaAfterUpload, and
 * the uploaded entry is typed "img".
 */
internal suspend fun ReporterWorker.uploadGalleryItem(
    galleryItem: Map<String, Any?>,
    mediaItem: Map<String, Any?>,
    uploadedMediaUrls: MutableList<String>,
    uploader: Lazy<MediaUploadClient>,
): Map<String, Any?>? {
    val url = ConditionKeys.forWork("url", galleryItem, true).getOrNull<String>() ?: return null
    val deleteAfterUpload = ConditionKeys.forWork("deleteMediaAfterUpload", galleryItem, true).getOrNull<Boolean>()
        ?: ConditionKeys.forWork("deleteMediaAfterUpload", mediaItem, true).getOrNull<Boolean>() ?: false
    if (deleteAfterUpload) synchronized(uploadedMediaUrls) { uploadedMediaUrls.add(url) }
    val uri = Uri.parse(url) ?: return null
    @Suppress("UNCHECKED_CAST")
    val result = (uploader.value.upload(uri, applicationContext, deleteAfterUpload) as Map<String, Any?>?)
        ?.toMutableMap() ?: return null
    result["type"] = "img"
    return result
}
