package upload

import Gd.a_2
import Gd.f_2
import Gd.o_2
import Gd.s_2
import Gd.t_2
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody

interface MediaUploadApi {

    @o_2("upload-media")
    suspend fun uploadMedia(@a_2 image: ImageMediaUploadRequestBody): String

    /**
     * The path is sent as an already-encoded query value, so callers must escape it themselves.
     */
    @f_2("tempt")
    suspend fun fetchTemptUrl(@t_2(encoded = true, value = "path") path: String): String

    /**
     * The add-in id fills the URL segment while the body carries the request data.
     */
    @o_2("upload-media/addin/{addInId}/vimeo/upload/")
    suspend fun requestVimeoUpload(@s_2("addInId") addInId: String, @a_2 request: PlatformVimeoUrlRequestBody): String
}
