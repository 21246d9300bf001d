package app.tasks

import android.net.Uri
import app.groupchat.GroupPropertiesViewModel
import kotlinx.coroutines.CoroutineScope
import upload.MediaUploadClient
import upload.uploadImageUri

/**
 * The block GroupPropertiesViewModel.loadImageUrl runs in coroutineScope (R8's suspend lambda, built as
 * (client, uri, view model, completion, kind)): kind 3 uploads the picked group image through the media
 * upload client (uploadImageUri: encodes the image and posts it) and gives the server's media map, or null.
 * Kind 3 is the only kind built in this version.
 */
class SpanIdentifiers(
    private val client: MediaUploadClient,
    private val uri: Any?,
    private val viewModel: GroupPropertiesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 3) { "unknown kind $kind" }
        val appContext = viewModel.context.rootContext.appServices.context
        // Guess: the picked image is the user's own file (gallery or camera), so it is kept after the upload
        // (deleteOnSuccess false), as the group image picker keeps showing it.
        return uploadImageUri(uri as Uri, appContext, client, false)
    }
}
