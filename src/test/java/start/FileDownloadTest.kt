package start

import android.app.NotificationManager
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.util.ViewUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer
import java.io.File

/**
 * A tap on a chat message's file downloads it: PlatformDownloadFileWorker fetches it through the stand-in's proxy
 * and keeps it in the cache's documents folder, and its notification tells the download is complete.
 */
@RunWith(RobolectricTestRunner::class)
class FileDownloadTest {

    @Test
    fun tappingAChatFileDownloadsIt() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Chat")
            awaitUntil({ find(activity.window.decorView, "Bob Stone") }) { it != null }
            generateSequence(find(activity.window.decorView, "Bob Stone")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The file row of Bob's last message: the clickable that shows the file's name.
            val file = awaitUntil({ composeNodes(activity.window.decorView, true).lastOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "prices.pdf" } } }) { it != null }!!
            file.config[SemanticsActions.OnClick].action!!.invoke()

            val work = awaitUntil({ WorkManager.getInstance(activity).getWorkInfosByTag("WORK_DOWNLOADS").get() }) { it.isNotEmpty() && it.single().state.isFinished }.single()
            val saved = File(activity.cacheDir, "documents/prices.pdf")
            val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString("android.title") }
            println("DOWNLOAD: ${work.state} ${work.outputData.keyValueMap} ${saved.length()} bytes; notifications $notification")
            assertEquals(WorkInfo.State.SUCCEEDED, work.state)
            val held = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "media/prices.pdf").build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(held, saved.readBytes())
            assertEquals(listOf("Download completed"), notification)
            // Without the proxy the worker fetches the URL itself, query included: the stand-in's article page answers the file its url names.
            ViewUtils.enqueueDownload(Uri.parse(server.baseUrl() + "?url=" + server.baseUrl() + "media/prices.pdf"), "direct.pdf", activity, false)
            val works = awaitUntil({ WorkManager.getInstance(activity).getWorkInfosByTag("WORK_DOWNLOADS").get() }) { it.size == 2 && it.all { w -> w.state.isFinished } }
            println("DIRECT: ${works.map { it.state to it.outputData.keyValueMap }}")
            assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), works.map { it.state })
            assertArrayEquals(held, File(activity.cacheDir, "documents/direct.pdf").readBytes())
        } finally {
            server.close()
        }
    }
}
