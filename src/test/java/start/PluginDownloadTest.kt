/*
 * Registers Downloads as the MediaStore provider, signs in, and opens a plugin app link. The page
 * the plugin's web view loaded is fetched over HTTP, and its download link is passed to the web
 * view's download listener. The test then waits for the download worker to finish. The file the
 * worker saved must match the bytes the server serves for that link. Exactly one notification must
 * have been posted, titled "Download completed". Downloads.file maps the worker's FILE_URI output
 * to a file under filesDir/Download, so the test and the provider resolve the same path.
 */
package start

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renmetix.androidcore.engine.plugin.PluginWebView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer
import java.io.File

/** A plugin page's file link downloads the file: ExternalDownloadFileWorker saves it to the device's Downloads and tells so. */
@RunWith(RobolectricTestRunner::class)
class PluginDownloadTest {

    @Test
    fun aPluginPageFileLinkIsSavedToDownloads() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            // The provider is registered before sign-in, so every MediaStore call the app makes
            // reaches Downloads.
            Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
            val activity = signIn()
            // The link is delivered to the running activity as a new intent, the way an opened app
            // link would arrive.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://link.customerapp.example/p/canteen/e/menu")))
            val web = awaitUntil({ views(activity.window.decorView).filterIsInstance<PluginWebView>().firstOrNull() }) { it != null && shadowOf(it).lastLoadedUrl != null }!!
            // Robolectric's WebView draws nothing: the page is fetched here, and its file link, tapped, goes to the
            // web view's download listener, as the WebView hands on a file it doesn't show.
            val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.body!!.string() }
            // The pattern takes the first href whose closing quote is followed by " download";
            // group 1 is the URL without its quotes.
            val link = Regex("href=\"([^\"]+)\" download").find(page)!!.groupValues[1]
            // The arguments are the URL, the web view's user agent, no content disposition, a PDF
            // MIME type and a content length of 0.
            shadowOf(web).downloadListener.onDownloadStart(link, web.settings.userAgentString, null, "application/pdf", 0)

            // The worker's class name serves as the WorkManager tag; the wait ends once exactly
            // one such work item has finished.
            val work = awaitUntil({ WorkManager.getInstance(activity).getWorkInfosByTag("com.renmetix.androidcore.engine.workers.ExternalDownloadFileWorker").get() }) { it.isNotEmpty() && it.single().state.isFinished }.single()
            val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString("android.title") }
            println("DOWNLOAD: ${work.state} ${work.outputData.keyValueMap}; notifications $notification")
            assertEquals(WorkInfo.State.SUCCEEDED, work.state)
            // The expected bytes come from a second request to the same link.
            val held = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(held, Downloads.file(activity, Uri.parse(work.outputData.getString("FILE_URI"))).readBytes())
            assertEquals(listOf("Download completed"), notification)
        } finally {
            server.close()
        }
    }
}

/** The device's MediaStore downloads, which Robolectric lacks: an inserted item is a file of its name in a Download folder. */
class Downloads : ContentProvider() {
    override fun onCreate() = true
    /**
     * The display name is appended to the collection URI, so lastPathSegment later yields it:
     * inserting "menu.pdf" gives a URI ending "/menu.pdf".
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    /**
     * parseMode turns the mode string, such as "w" or "r", into ParcelFileDescriptor flags for
     * that file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(context!!, uri), ParcelFileDescriptor.parseMode(mode))
    /**
     * Every update reports one row changed; query, delete and getType do nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * mkdirs creates the Download folder first, so opening a new file there for writing can
         * succeed.
         */
        fun file(context: Context, uri: Uri) = File(context.filesDir, "Download/" + uri.lastPathSegment).also { it.parentFile!!.mkdirs() }
    }
}
