package upload

import app.config.RetrofitServiceFactory
import app.core.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody
import app.conditions.ConditionKeys
import app.json.JsonCodec
import android.content.Context
import android.net.Uri

class MediaUploadClient(
    val apiFactory: AppController,
    retrofitServiceFactory: RetrofitServiceFactory
) {
    /**
     * One parser for map-shaped JSON is shared by every response this client reads.
     */
    val jsonParser = JsonCodec.instance().adapter<Any>(ConditionKeys.mapType)
    val uploadApiFactory = AppController(retrofitServiceFactory)

    /**
     * The chunk service is built on first use, so clients that never upload video skip creating
     * it.
     */
    val tusUploadApi: TusUploadApi by lazy { createTusUploadApi() }

    /** The chunk service at api.vimeo.com, as the shared factory builds it (ObjectFactory kind 27). */
    private fun createTusUploadApi(): TusUploadApi = app.ui.ObjectFactory(27).invoke() as TusUploadApi

    /** The media upload service at the platform's upload URL. */
    val uploadApi: MediaUploadApi
        get() = uploadApiFactory.getCachedService(
            MediaUploadApi::class.java, apiFactory.currentConfig().platform.uploadUrl!!
        ) as MediaUploadApi

    /**
     * Returns null when the response cannot be parsed into a map, rather than throwing to the
     * caller.
     */
    suspend fun requestUpload(mimeType: String, size: String): Map<*, *>? {
        val json = withContext(Dispatchers.IO) {
            (uploadApiFactory.getCachedService(
                MediaUploadApi::class.java, apiFactory.currentConfig().api.baseUrl!!
            ) as MediaUploadApi).requestVimeoUpload(mimeType, PlatformVimeoUrlRequestBody(size = size))
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            jsonParser.fromJson(json) as Map<*, *>
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The reporter's video upload (ReporterWorker): the file at the uri goes to Vimeo in one tus
     * chunk, under the add-in the media entry names. Returns the videoId, vimeoAddInId and
     * upload-offset map once the whole file is accepted (the file is then deleted), else null.
     */
    suspend fun uploadMedia(context: Context, uri: Uri, addInId: String): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        return uploadVimeoTus(context, uri, this, addInId) as Map<String, Any?>?
    }
}
