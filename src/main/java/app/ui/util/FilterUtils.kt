package app.ui.util

import android.content.Context
import android.net.Uri
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.json.JsonCodec
import com.squareup.moshi.Moshi

/**
 * R8-merged statics its callers name FilterUtils; each hands on to the library call (or the app's
 * one Moshi). The int last argument of share and buildPagedList is the default-argument mask of
 * the inlined Kotlin call: the parameters left out take their defaults.
 */
object FilterUtils {

    /** adapter.fromJson(json), callable from Java without catching IOException (a malformed string still throws). */
    @JvmStatic
    fun fromJson(adapter: com.squareup.moshi.JsonAdapter<*>, json: String): Any? = adapter.fromJson(json)

    /**
     * The color string of a theme value: a map of light and dark strings gives dark only when
     * isDark and present, else light; a plain string is the fallback (as ConfigResolver.resolveColor
     * reads the configured colors).
     */
    @JvmStatic
    fun getColorString(info: InfoProperty, isDark: Boolean): String? {
        val entry = info.getAs(Map::class.java, false) as Map<*, *>?
        if (entry != null) {
            val light = ConditionKeys.lookup("light", entry, true).getAs(String::class.java, true) as String?
            val dark = ConditionKeys.lookup("dark", entry, true).getAs(String::class.java, true) as String?
            val chosen = if (isDark && dark != null) dark else light
            if (chosen != null) return chosen
        }
        return info.getAs(String::class.java, false) as String?
    }

    /**
     * Downloads uri into the public Downloads folder under fileName through the external download
     * worker (input SOURCE_URI, DESTINATION_FILENAME, mimeType, as that worker reads them), once a
     * network is connected. The worker class is named, not referenced, so this holder does not
     * depend on the workers package.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun share(uri: Uri, fileName: String?, mimeType: String?, context: Context) {
        val worker = Class.forName("com.renmetix.androidcore.engine.workers.ExternalDownloadFileWorker") as Class<out ListenableWorker>
        val input = Data.Builder()
            .putString("SOURCE_URI", uri.toString())
            .putString("DESTINATION_FILENAME", fileName)
            .putString("mimeType", mimeType)
            .build()
        val request = OneTimeWorkRequest.Builder(worker)
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /** The same download as [share], under the name MediaUtils calls it by. */
    @JvmStatic
    fun saveWithPicker(uri: Uri, fileName: String?, mimeType: String?, context: Context) = share(uri, fileName, mimeType, context)

    /** template.evaluate(writer, context), callable from Java without catching IOException. */
    @JvmStatic
    fun evaluate(template: io.pebbletemplates.pebble.template.PebbleTemplate, writer: java.io.Writer, context: Map<String, Any?>) =
        template.evaluate(writer, context)

    /** The app's Moshi instance. */
    @JvmStatic
    fun moshi(): Moshi = JsonCodec.moshi()

    /** DataSource.Factory.toLiveData(config, initialLoadKey): a LiveData of PagedLists fetched on the IO executor. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "RestrictedApi")
    fun <K : Any, V : Any> share(factory: DataSource.Factory<K, V>, config: PagedList.Config, initialLoadKey: K?, mask: Int): LiveData<PagedList<V>> =
        factory.toLiveData(config, initialLoadKey, null, ArchTaskExecutor.getIOThreadExecutor())

    /** DataSource.Factory.toLiveData(config, boundaryCallback = boundaryCallback). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "RestrictedApi")
    fun <K : Any, V : Any> buildPagedList(factory: DataSource.Factory<K, V>, config: PagedList.Config, boundaryCallback: PagedList.BoundaryCallback<V>?, mask: Int): LiveData<PagedList<V>> =
        factory.toLiveData(config, null, boundaryCallback, ArchTaskExecutor.getIOThreadExecutor())

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
