package start

import androidx.work.WorkInfo
import androidx.work.WorkManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer
import java.io.File

/**
 * The Menu's app-preferences row opens the offline-mode settings; their download button runs the article images
 * download (ArticleImagesDownloadWorker), which fetches the stored articles' images from the stand-in into the
 * app's image cache.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineImagesTest {

    @Test
    fun theDownloadButtonStoresTheArticlesImages() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val app = activity.application
            println("MENU: " + openTab(activity, "Menu"))
            tap(activity.window.decorView, "Settings app preferences")
            println("OFFLINE MODE: " + texts(activity.window.decorView))
            tap(activity.window.decorView, "Settings offline mode download button text")
            val state = awaitUntil({ WorkManager.getInstance(app).getWorkInfosForUniqueWork("ARTICLE_IMAGES_DOWNLOAD").get().singleOrNull()?.state }) { it?.isFinished == true }
            // The stored article 103 has two images: both are in Glide's disk cache, as the stand-in serves them.
            val served = listOf("walk-1.png", "walk-2.png").map { name ->
                OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/media/$name").build()).execute().use { it.body!!.bytes().toList() }
            }
            val cached = File(app.cacheDir, "image_manager_disk_cache").listFiles()!!.filter { it.name != "journal" }.map { it.readBytes().toList() }
            println("WORK: $state, CACHED: ${cached.map { it.size }}")
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            assertEquals(served.toSet(), cached.toSet())
        } finally {
            server.close()
        }
    }
}
