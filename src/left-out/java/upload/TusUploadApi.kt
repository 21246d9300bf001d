package upload

import Dd.S
import Gd.a_2
import Gd.k
import Gd.n_2
import ed.C_2
import ed.y_2

interface TusUploadApi {

    /**
     * The offset header is fixed at zero, so each call sends the file from its first byte.
     */
    @k(
        "Accept: application/vnd.vimeo.*+json;version=3.4",
        "Content-Type: application/offset+octet-stream",
        "Upload-Offset: 0",
        "Tus-Resumable: 1.0.0"
    )
    @n_2
    suspend fun sendChunk(
        @Gd.y_2 url: String,
        @a_2 chunk: y_2
    ): S<C_2>
}
