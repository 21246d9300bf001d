package mediacleanup

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Deletes a picked attachment's local file once it is no longer needed (the item was marked deleteMediaAfterUpload,
 * as a photo the app took itself is): a file uri's file directly, any other through its provider. Runs off the main
 * thread (ConversationViewModel.removeUploadedMedia launches it on the IO dispatcher); a file already gone or a
 * provider refusing the delete leaves nothing to do.
 */
class DeleteMediaTask(private val context: Context, private val uri: Uri) {
    fun run() {
        runCatching {
            if (uri.scheme == "file") {
                uri.path?.let { File(it).delete() }
            } else {
                context.contentResolver.delete(uri, null, null)
            }
        }
    }
}
