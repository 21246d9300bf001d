package upload

import android.content.Context
import android.net.Uri
import app.config.RetrofitServiceFactory
import app.core2.AppServices

/**
 * The reporter post's image uploader (ReporterPostContinuation): the media upload client over the
 * app scope's controller and the authenticated client, built as ServiceProvider builds it.
 */
fun MediaUploader(components: AppServices, client: RetrofitServiceFactory): MediaUploadClient =
    MediaUploadClient(components.appScope, client)

/**
 * The reporter post's video uploader: the same client (its tus upload goes through uploadMedia).
 * Guess: no separate video client exists in this version, so both names build a MediaUploadClient.
 */
fun VideoUploader(components: AppServices, client: RetrofitServiceFactory): MediaUploadClient =
    MediaUploadClient(components.appScope, client)

/** The image upload of one local uri, under the name the reporter post calls (uploadImageUri). */
suspend fun MediaUploadClient.upload(uri: Uri, appContext: Context, deleteOnSuccess: Boolean): Map<*, *>? =
    uploadImageUri(uri, appContext, this, deleteOnSuccess)
