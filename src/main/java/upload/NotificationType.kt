package upload

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import kotlin.jvm.internal.Ref

/**
 * The tus chunk uploadVimeoTus sends: the file behind a content URI, streamed from its first byte, with
 * the bytes read so far added to the counter passed in.
 */
class NotificationType(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val readBytes: Ref.LongRef,
) : RequestBody() {

    override fun contentType(): MediaType? = "application/offset+octet-stream".toMediaTypeOrNull()

    /** The file's length as the content provider reports it, or -1 when it can't tell. */
    override fun contentLength(): Long =
        contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val input = contentResolver.openInputStream(uri) ?: return
        input.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, 8192L)
                if (read == -1L) break
                readBytes.element += read
                sink.emitCompleteSegments()
            }
        }
    }
}
